/*
 * Binds an OrdersPurchasingSummary to the total spent card: the total amount with the stored
 * currency, and the change percentage shown through ViewFormatter with its text and arrow views.
 */
package com.melmerio.oneorder.ui.reports.adapter.viewholders

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemDashboardTotalSpentBinding
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.helper.ViewFormatter
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersPurchasingSummary
import com.melmerio.oneorder.utils.CurrencyUtils

class ReportMoneySpentSummaryViewHolder(
    view: View, onItemClickListener: OnItemClickListener<Any>
) : BaseViewHolder<Any>(view, onItemClickListener) {

    private val binding = ItemDashboardTotalSpentBinding.bind(view)

    override fun onBindView(itemData: Any) {
        if (itemData is OrdersPurchasingSummary) {
            // The cents total is turned into Double and then Long, dropping any fraction, so
            // 1234.9 becomes 1234; a null total becomes 0 before formatting.
            binding.iDbmsTvTotalSpent.text =
                context.getString(R.string.price_with_currency, CurrencyUtils.loadCurrency(context),
                    PriceFormatter.formatPriceInCents(itemData.ordersSummary.totalPurchaseAmountCents?.toDouble()?.toLong() ?: 0L))

            // A missing percentage is formatted as 0.0, so the card still shows a value.
            val purchasePercentage = itemData.ordersSummary.purchaseAmountPercentage ?: 0.0
            ViewFormatter.formatProgressPercentage(context, binding.iDbtsTvProgressPercentage, binding.iDbtsIvArrowGraph, purchasePercentage)
        }
    }
}
