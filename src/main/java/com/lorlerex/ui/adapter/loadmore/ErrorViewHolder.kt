/*
 * Error row holder that binds nothing and only forwards clicks.
 */
package com.lorlerex.ui.adapter.loadmore

import android.view.View
import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener

open class ErrorViewHolder(view: View, itemClickListener: OnItemClickListener<ErrorItem>? = null) : BaseViewHolder<ErrorItem>(view) {

    init {
        // Base click handler reads this property per click, so late assignment works.
        onItemClickListener = itemClickListener
    }
    override fun onBindView(itemData: ErrorItem) {

    }
}
