/*
 * Describes one line-graph card in the reports list: a title resource, a formatted total, a
 * date-range subtitle, and time-series points with a load status. categoryLineGraphItem builds the
 * card for one category from its purchasing totals and an optional series resource. It reuses
 * ReportTitle's subtitle logic so the date text matches report titles.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

import android.content.Context
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.utils.CurrencyUtils
import java.text.SimpleDateFormat

data class ReportsLineGraphItem(
        // constraints : first param is @StringRes of title, second is arguments
        // to be resolved
        val titleRes: Pair<Int, Any?>?,
        val countString: String,
        val dateRange: String,
        val reportDateOption: ReportDateOption,
        val categoryItems: List<TimeReportItem>?,
        val status: Status = Status.SUCCESS
) {

    companion object {

        fun categoryLineGraphItem(
                context: Context,
                categorySalesReport: Resource<List<TimeReportItem>>?,
                categoryPurchasing: CategoryPurchasing,
                dateOption: ReportDateOption,
                monthDateFormat: SimpleDateFormat,
                yearDateFormat: SimpleDateFormat
        ): ReportsLineGraphItem {
            val currency = CurrencyUtils.loadCurrency(context)
            // A null totalSpentCents counts as 0. The value passes through Double to Long,
            // truncating toward zero, before PriceFormatter formats it.
            val totalPriceCents = PriceFormatter.formatPriceInCents(
                    categoryPurchasing.totalSpentCents?.toDouble()?.toLong() ?: 0L)
                    .toString()

            return ReportsLineGraphItem(R.string.total_x_purchases to categoryPurchasing.categoryName,
                    context.getString(R.string.price_with_currency, currency, totalPriceCents),
                    ReportTitle.subtitleDefaultFormat(context, dateOption, monthDateFormat, yearDateFormat),
                    dateOption,
                    categorySalesReport?.data,
                    categorySalesReport?.status ?: Status.LOADING
            )
        }
    }
}
