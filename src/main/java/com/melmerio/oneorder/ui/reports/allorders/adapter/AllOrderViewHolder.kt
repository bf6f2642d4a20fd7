/*
 * Fills one all-orders row from a PreviousOrder, showing the scheduled date through the date
 * format the adapter shares, and the branch name and id-with-total text built by TextFormatter.
 */
package com.melmerio.oneorder.ui.reports.allorders.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.databinding.ItemOrderAllOrdersBinding
import com.melmerio.oneorder.ui.helper.TextFormatter
import com.melmerio.oneorder.ui.myorders.models.PreviousOrder
import java.text.SimpleDateFormat
import java.util.Date

class AllOrderViewHolder(
    view: View,
    onItemClickListener: OnItemClickListener<Any>?,
    private val dateFormat: SimpleDateFormat
) : BaseViewHolder<Any>(view, onItemClickListener) {

    private val binding = ItemOrderAllOrdersBinding.bind(view)

    override fun onBindView(itemData: Any) {
        // Items of any other type return at once and leave the row's current text as it was.
        if (itemData !is PreviousOrder) {
            return
        }
        // A missing scheduled time falls back to the current time, so the row shows today's date
        // instead of staying blank.
        binding.iOaoTvOrderDate.text = dateFormat.format(itemData.order.scheduledFor ?: Date())
        binding.iOaoTvBranchName.text =
            TextFormatter.formatBranchName(context, itemData.order.branch)
        binding.iOaoTvIdTotal.text = TextFormatter.formatOrderIdTotal(context, itemData.order)
    }
}
