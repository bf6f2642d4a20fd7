/*
 * Wraps a three-argument lambda in an OnItemClickListener, passing the view, the item cast to T
 * and the position through unchanged.
 */
package com.lorlerex.utils.extensions

import android.view.View
import com.lorlerex.ui.adapter.OnItemClickListener

inline fun <T> itemClicked(crossinline onItemClicked: (View, T, Int) -> Unit): OnItemClickListener<T> =
    object : OnItemClickListener<T> {
        override fun onItemClick(view: View, item: T?, position: Int) {
            @Suppress("UNCHECKED_CAST")
            onItemClicked(view, item as T, position)
        }
    }
