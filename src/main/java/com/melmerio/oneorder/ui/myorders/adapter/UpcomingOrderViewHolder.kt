/*
 * Fills an upcoming-order row from an UpcomingOrder with its scheduled date, branch name, and
 * order id and total, using the caller's date format.
 */
package com.melmerio.oneorder.ui.myorders.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.databinding.ItemOrderUpcomingBinding
import com.melmerio.oneorder.ui.helper.TextFormatter
import com.melmerio.oneorder.ui.myorders.models.UpcomingOrder
import java.text.SimpleDateFormat
import java.util.Date

class UpcomingOrderViewHolder(view: View,
                              onItemClickListener: OnItemClickListener<Any>?,
                              private val dateFormat: SimpleDateFormat)
    : BaseViewHolder<Any>(view, onItemClickListener) {

    private val binding = ItemOrderUpcomingBinding.bind(view)

    override fun onBindView(itemData: Any) {
        // For any other item type the views are left unchanged.
        if (itemData !is UpcomingOrder) return
        // A null scheduled date is shown as the current time.
        binding.iUoTvOrderDate.text = dateFormat.format(itemData.order.scheduledFor ?: Date())
        binding.iUoTvBranchName.text = TextFormatter.formatBranchName(context, itemData.order.branch)
        binding.iUoTvIdTotal.text = TextFormatter.formatOrderIdTotal(context, itemData.order)
    }

}
