package com.melmerio.oneorder.gateways.gateways.interfaces

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.ui.reports.rvpmodels.CategoryPurchasing
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersTimeReport
import com.melmerio.oneorder.ui.reports.rvpmodels.ProductVariation
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedItemsSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedProduct
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.ui.reports.rvpmodels.TimeReportItem
import com.melmerio.oneorder.vo.Branch

/**
 * Apart from fetchProductsSales and fetchReportDateOptions, every call takes the selected branches
 * plus a ReportDateOption. fetchReportDateOptions lists the time options reports can be filtered
 * by, such as the last 30 days or the current month. fetchCategoryOverTime also needs a
 * categoryId. fetchProductsSales is the only one paged, and its page is chosen by the url.
 */
interface ReportsGateway {

    /**
     * request the products sales page by [url]
     * @return the purchased products for paging
     */
    suspend fun fetchProductsSales(url: String): PaginationListObject<PurchasedProduct>

    /**
     * fetch ordering report summary The summary Model[OrdersSummary] includes expenses details,
     * order counts, sales amount
     * @return ordering report summary
     */
    suspend fun fetchOrdersSummary(branches: List<Branch>,  reportDateOption: ReportDateOption): OrdersSummary

    /**
     * fetch ordering report details, provide details about ordering data during specific time period
     * @return ordering report details
     */
    suspend fun fetchOrdersOverTime(branches: List<Branch>, reportDateOption: ReportDateOption): List<OrdersTimeReport>

    /**
     * fetch products that customer had purchased in specific time period
     * @return returns products that customer had purchased recently
     */
    suspend fun fetchTopPurchasedItems(branches: List<Branch>, reportDateOption: ReportDateOption): List<PurchasedProduct>


    /**
     * fetch the top product variations in specific time period
     * @return returns the top product variations
     */
    suspend fun fetchProductTopVariations(branches: List<Branch>, reportDateOption: ReportDateOption): List<ProductVariation>


    /**
     * fetch categories purchasing
     * @return returns categories that customer had bought recently
     */
    suspend fun fetchCategoriesPurchasing(branches: List<Branch>, reportDateOption: ReportDateOption): List<CategoryPurchasing>



    /**
     * fetch customer purchasing summary
     * @return returns summary about the customer purchasing details
     */
    suspend fun fetchPurchasedItemsSummary(branches: List<Branch>, reportDateOption: ReportDateOption): PurchasedItemsSummary

    /**
     * fetch
     * @return returns purchasing report over time
     */
    suspend fun fetchPurchasesOverTime(branches: List<Branch>, reportDateOption: ReportDateOption): List<TimeReportItem>

    /**
     * fetch
     * @return returns purchasing report over time for a specific category
     */
    suspend fun fetchCategoryOverTime(branches: List<Branch>, reportDateOption: ReportDateOption, categoryId: String): List<TimeReportItem>


    /**
     * fetch
     * @return time options that we can filter reports by them (for example last 30 days, current month, look 30 days)
     */
    suspend fun fetchReportDateOptions(): List<ReportDateOption>

}
