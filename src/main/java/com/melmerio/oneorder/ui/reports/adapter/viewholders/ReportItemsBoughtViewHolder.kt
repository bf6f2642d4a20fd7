/*
 * Fills the items bought card from a PurchasedItemsSummary: repeated and new counts as formatted
 * text, the unique item total, and a two slice pie chart. The PieChartStyler is made once per
 * holder and is given new entries on each bind.
 */
package com.melmerio.oneorder.ui.reports.adapter.viewholders

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemDashboardItemsBoughtBinding
import com.melmerio.oneorder.ui.helper.charts.PieChartStyler
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedItemsSummary

class ReportItemsBoughtViewHolder(view: View, onItemClickListener: OnItemClickListener<Any>) : BaseViewHolder<Any>(view, onItemClickListener) {

    private val binding = ItemDashboardItemsBoughtBinding.bind(view)
    private val pieChartStyler = PieChartStyler(binding.iDbibPieChart)

    override fun onBindView(itemData: Any) {
        if (itemData is PurchasedItemsSummary) {
            binding.iDbibTvRepeatedCount.text = context.getString(R.string.x_repeated, itemData.numberOfRepeatedItems)
            binding.iDbibTvNewCount.text = context.getString(R.string.x_new, itemData.newItems)
            // A null unique count shows "0" rather than "null".
            binding.iDbibTvItemsBoughtCount.text = itemData.numberOfUniqueItems?.toString() ?: "0"
            // Entries go in a fixed order, new first and repeated second.
            pieChartStyler.updateEntries(listOf(itemData.newChartEntry(context),
                itemData.repeatedChartEntry(context)))
        }
    }
}
