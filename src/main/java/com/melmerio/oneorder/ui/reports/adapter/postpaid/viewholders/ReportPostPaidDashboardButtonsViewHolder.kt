/*
 * Shows two fixed buttons, one for the financials report and one for the purchasing report, and
 * forwards each tap to its own listener. Both listeners are nullable. A missing listener makes its
 * button do nothing because of the safe call. The bound item carries no data to display.
 */
package com.melmerio.oneorder.ui.reports.adapter.postpaid.viewholders

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.databinding.ItemDashboardPostpaidButtonsBinding
import com.melmerio.oneorder.ui.reports.adapter.postpaid.models.ReportsPostPaidButtons

class ReportPostPaidDashboardButtonsViewHolder(
    view: View,
    onFinancialsClickListener: OnItemClickListener<Any>?,
    onPurchasingClickListener: OnItemClickListener<Any>?
) : BaseViewHolder<Any>(view) {
    private val binding: ItemDashboardPostpaidButtonsBinding =
        ItemDashboardPostpaidButtonsBinding.bind(view)

    init {
        binding.iDpbLayoutFinancialsReport.setOnClickListener {
            // This passes the holder's root view, not the tapped layout, so a listener cannot tell
            // the buttons apart by the view. It has to rely on which listener was called.
            onFinancialsClickListener?.onItemClick(view, itemData, adapterPosition)
        }
        binding.iDpbLayoutPurchasingReports.setOnClickListener {
            onPurchasingClickListener?.onItemClick(view, itemData, adapterPosition)
        }
    }

    override fun onBindView(itemData: Any) {
        if (itemData !is ReportsPostPaidButtons)
            return
    }
}
