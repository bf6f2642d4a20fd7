/*
 * Fills one row of the post-paid purchasing summary with the count of completed orders, the total
 * spend and the currency label, taken from an OrdersPurchasingSummary. The click handlers are set
 * once in init. The two tappable areas go to separate listeners, one for orders and one for
 * spending. Any other item type is ignored.
 */
package com.melmerio.oneorder.ui.reports.adapter.postpaid.viewholders

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.databinding.ItemDashboardPurchasingAnalyisisBinding
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersPurchasingSummary
import com.melmerio.oneorder.utils.CurrencyUtils

class PostPaidReportPurchaseSummaryViewHolder(
    view: View,
    private val onOrdersSummaryClicked: OnItemClickListener<Any>,
    private val onOrdersPurchasingSummaryClicked: OnItemClickListener<Any>
) : BaseViewHolder<Any>(view) {
    private val binding: ItemDashboardPurchasingAnalyisisBinding =
        ItemDashboardPurchasingAnalyisisBinding.bind(view)

    init {
        binding.iDbtoLayoutCompletedOrders.setOnClickListener {
            // The lambda reads itemData and adapterPosition when the tap happens, not when the
            // holder is created, so it reports whatever was bound most recently.
            onOrdersSummaryClicked.onItemClick(it, itemData, adapterPosition)
        }
        binding.iDbtoLayoutSpindings.setOnClickListener {
            onOrdersPurchasingSummaryClicked.onItemClick(it, itemData, adapterPosition)
        }
    }

    override fun onBindView(itemData: Any) {
        // For a foreign type the method returns before touching any view, so a recycled holder
        // keeps its previous texts.
        if (itemData !is OrdersPurchasingSummary)
            return

        with(binding) {
            iDbtoTvTotalOrders.text =
                itemData.ordersSummary.totalCompleteOrders?.toString() ?: "0"
            iDbtoTvTotalSpendings.text =
                PriceFormatter.formatPriceInCents(itemData.ordersSummary.totalPurchaseAmountCents?.toDouble()
                    ?.toLong() ?: 0L)
            iDbtoTvSpendingsCurrency.text =
                CurrencyUtils.loadCurrency(context)
        }
    }
}
