/*
 * Binds an OrdersSummary to the total orders card, showing the complete order count and the
 * ordering percentage with its arrow. An item of any other type leaves the views as they were.
 */
package com.melmerio.oneorder.ui.reports.adapter.viewholders

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemDashboardTotalOrdersBinding
import com.melmerio.oneorder.ui.helper.ViewFormatter
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersSummary

class ReportOrdersSummaryViewHolder(
    view: View, onItemClickListener: OnItemClickListener<Any>
) : BaseViewHolder<Any>(view, onItemClickListener) {

    private val binding = ItemDashboardTotalOrdersBinding.bind(view)

    override fun onBindView(itemData: Any) {
        if (itemData is OrdersSummary) {
            // The count is passed as a string, so a null count shows as "0" in the x_orders text.
            binding.iDbtoTvTotalOrders.text = context.getString(R.string.x_orders, (itemData.totalCompleteOrders
                ?: 0).toString())
            val percentage = itemData.orderingPercentage ?: 0.0
            ViewFormatter.formatProgressPercentage(context, binding.iDbtoTvProgressPercentage, binding.iDbtoIvArrowGraph, percentage)
        }
    }
}
