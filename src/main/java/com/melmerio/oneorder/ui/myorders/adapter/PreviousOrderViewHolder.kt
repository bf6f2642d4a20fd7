/*
 * Fills a past-order row from a PreviousOrder: scheduled date, branch name, id and total, a
 * cancelled banner and an invoice button. The two buttons report to the shared item listener. The
 * date format is supplied by the caller rather than built per row.
 */
package com.melmerio.oneorder.ui.myorders.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.databinding.ItemOrderPreviousBinding
import com.melmerio.oneorder.ui.helper.TextFormatter
import com.melmerio.oneorder.ui.myorders.models.PreviousOrder
import java.text.SimpleDateFormat
import java.util.Date

class PreviousOrderViewHolder(view: View,
                              onItemClickListener: OnItemClickListener<Any>?,
                              private val dateFormat: SimpleDateFormat)
    : BaseViewHolder<Any>(view, onItemClickListener) {

    private val binding = ItemOrderPreviousBinding.bind(view)

    init {
        // Both buttons send the clicked view, the current item and the adapter position, all read
        // at click time, so the listener tells them apart by view.
        binding.iPoBtnViewInvoice.setOnClickListener {
            onItemClickListener?.onItemClick(it, itemData, adapterPosition)
        }
        binding.iPoBtnReorder.setOnClickListener {
            onItemClickListener?.onItemClick(it, itemData, adapterPosition)
        }
    }

    override fun onBindView(itemData: Any) {
        // For any other item type the views keep whatever an earlier bind set.
        if (itemData !is PreviousOrder) return
        // A missing scheduled date shows the current time instead.
        binding.iPoTvOrderDate.text = dateFormat.format(itemData.order.scheduledFor ?: Date())
        binding.iPoTvBranchName.text = TextFormatter.formatBranchName(context, itemData.order.branch)
        binding.iPoTvIdTotal.text = TextFormatter.formatOrderIdTotal(context, itemData.order)
        // The status must match the exact lowercase string, so "Canceled" or "cancelled" hides the
        // banner.
        binding.iPoLayoutCancelled.visibility =
            if (itemData.order.shipmentStatus == "canceled") View.VISIBLE else View.GONE
        // Every status other than "delivered" hides the invoice button.
        binding.iPoBtnViewInvoice.visibility =
            if (itemData.order.shipmentStatus != "delivered") View.GONE else View.VISIBLE
    }

}
