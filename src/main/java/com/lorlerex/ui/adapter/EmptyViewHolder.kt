package com.lorlerex.ui.adapter

import android.view.View

/**
 * Dùng cho các Adapter không có Item trong loadmore nào ngoài 3 items [Loading], [LoadMore], [Fail]
 */
class EmptyViewHolder(view: View, onItemClickListener: OnItemClickListener<Any>? = null) :
    BaseViewHolder<Any>(view, onItemClickListener) {
    /**
     * Nothing to bind; the layout is static.
     */
    override fun onBindView(itemData: Any) {

    }
}
