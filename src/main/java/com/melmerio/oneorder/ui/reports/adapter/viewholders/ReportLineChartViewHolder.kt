/*
 * Shows a titled line chart card whose visible part follows the item's status: a loading layout,
 * an error layout or the chart itself. The chart styler is built once with a fixed mode and label.
 * Only a SUCCESS bind gives it new entries, built from the item's category items and date option.
 */
package com.melmerio.oneorder.ui.reports.adapter.viewholders

import android.view.View
import androidx.core.view.isVisible
import com.lorlerex.model.Status
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.databinding.ItemDashboardRvpLineChartBinding
import com.melmerio.oneorder.ui.components.LayoutErrorViewHolder
import com.melmerio.oneorder.ui.helper.charts.RvpLineChartStyler
import com.melmerio.oneorder.ui.reports.model.RvpLineChartItem
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportsLineGraphItem

class ReportLineChartViewHolder(view: View) : BaseViewHolder<Any>(view) {

    private val binding = ItemDashboardRvpLineChartBinding.bind(view)
    private var layoutError: LayoutErrorViewHolder? = null
    private val lineChartStyler = RvpLineChartStyler(binding.iDblcChart, view.context, "MODE_TOTAL_PURCHASES",
        "Total category purchases")

    override fun onBindView(itemData: Any) {
        if (itemData is ReportsLineGraphItem) {
            // titleRes pairs a string resource with an optional format argument. With no argument
            // the plain string is used, and a null pair gives an empty title.
            binding.iDblcTvTitle.text = itemData.titleRes?.run { if (second == null) itemView.context.getString(first)
            else itemView.context.getString(first,second) } ?: ""
            binding.iDblcTvTotal.text = itemData.countString
            binding.iDblcTvDateRange.text = itemData.dateRange
            binding.iDblcLayoutLoading.root.isVisible = itemData.status == Status.LOADING
            binding.iDblcLayoutError.root.isVisible = itemData.status == Status.ERROR
            binding.iDblcChart.isVisible = itemData.status == Status.SUCCESS

            // categoryItems is asserted non-null here, so a SUCCESS item must carry them or the
            // bind throws.
            if (itemData.status == Status.SUCCESS) lineChartStyler.updateEntries(
                RvpLineChartItem.newInstance(itemData.categoryItems!!, itemData.reportDateOption))
        }
    }
}
