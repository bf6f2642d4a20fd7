/*
 * Pages a product-sales report through the reports gateway, starting from a URL built by
 * firstPage. firstPage shapes the query by mode: category mode sends either the named date option
 * or, for "custom", explicit dates, while items-bought mode derives new and repeated filters from
 * isNewProducts. load wraps each response, or any thrown error, as a page result.
 */
package com.melmerio.oneorder.gateways.pagination

import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.ReportsGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedProduct
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.utils.extensions.toCSV
import com.melmerio.oneorder.vo.Branch
import java.text.SimpleDateFormat
import java.util.Locale

class ReportProductsPagingSource(
    private val reportsGateway: ReportsGateway,
    private val branches: List<Branch>,
    private val reportDateOption: ReportDateOption,
    private val isNewProducts: Boolean? = null,
    private val categoryId: String? = null,
    private val mode: String = MODE_ITEMS_BOUGHT
): PagingDataSource<PurchasedProduct, String>(){

    companion object {
        const val MODE_ITEMS_BOUGHT = "MODE_ITEMS_BOUGHT"
        const val MODE_CATEGORY = "MODE_CATEGORY"
    }

    /**
     * Formats the start and end dates as day-month-year for the query.
     */
    private val dayDateFormatter = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

    /**
     * Outside category mode, isNewProducts true gives isNewFilter=true with isRepeatedFilter=null,
     * while false or null gives isRepeatedFilter=true with isNewFilter=null.
     */
    override fun firstPage(): String {

        // Category mode never sends the new or repeated filter; the uid "custom" replaces
        // dateOption with formatted dates, and any other uid sends only dateOption.
        if (mode == MODE_CATEGORY)
           return UrlFactory.reportsProductSalesUrl(
               branchIds = branches.mapNotNull { it.id }
                   .toCSV(),
               dateOption = reportDateOption.uid.takeIf { reportDateOption.uid != "custom" },
               isRepeatedFilter = null,
               isNewFilter = null,
               categoryId = categoryId,
               dateFrom = if (
                   reportDateOption.uid == "custom"
               ) reportDateOption.startDate?.let {
                   dayDateFormatter.format(it)
               } else null,
               dateTo = if (
                   reportDateOption.uid == "custom"
               ) reportDateOption.endDate?.let {
                   dayDateFormatter.format(it)
               } else null
           ) else
        return UrlFactory.reportsProductSalesUrl(
            branchIds = branches.mapNotNull { it.id }
                .toCSV(),
            dateOption = reportDateOption.uid.takeIf { reportDateOption.uid != "custom" },
            isRepeatedFilter = if (isNewProducts == true) null else true,
            isNewFilter = isNewProducts?.let { if (it) true else null },
            categoryId = categoryId,
            dateFrom = reportDateOption.startDate?.let {
                // Here dates are sent whenever present, even next to a non-custom dateOption.
                dayDateFormatter.format(it)
            },
            dateTo = reportDateOption.endDate?.let {
                dayDateFormatter.format(it)
            }
        )
    }

    override suspend fun load(page: String): PagingData<PurchasedProduct, String> = try {
        reportsGateway.fetchProductsSales(page ?: firstPage())
            .run {
                // The response's nextPage becomes the key for the following load.
                PagingData.success(data, nextPage)
            }
    } catch (exception: Throwable) {
        PagingData.error(exception)
    }
}
