/*
 * Click callback receiving the clicked view, bound item or null, and position.
 */
package com.lorlerex.ui.adapter

import android.view.View

interface OnItemClickListener<K> {
    fun onItemClick(view: View, item: K?, position: Int)
}
