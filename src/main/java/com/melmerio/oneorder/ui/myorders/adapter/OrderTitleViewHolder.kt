/*
 * Binds a section heading row, which has no click listener.
 */
package com.melmerio.oneorder.ui.myorders.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.databinding.ItemOrderTitleBinding
import com.melmerio.oneorder.ui.myorders.models.OrderTitle

class OrderTitleViewHolder(view: View) : BaseViewHolder<Any>(view, null) {

    private val binding = ItemOrderTitleBinding.bind(view)

    override fun onBindView(itemData: Any) {
        if (itemData !is OrderTitle)
            return

        // A string resource, when present, takes priority over the plain title text.
        if (itemData.titleRes != null) {
            binding.iOtTvTitle.setText(itemData.titleRes!!)
        } else {
            binding.iOtTvTitle.text = itemData.title
        }
    }
}
