/*
 * Loads report data from the backend for a set of branches and a chosen report date option, and
 * hands back the models to callers of the reports gateway. Nearly every report method builds the
 * same query: it sends the option's uid unless it is "custom", joins the branch ids with toCSV,
 * and formats the start and end dates with the shared day-month-year formatter. The date-option
 * list and the paged product sales come from jsonApiService documents, which are mapped into
 * models here. The other reports come from unVersionedAuthenticatedService and are passed through
 * as they arrive, apart from the two summaries, which keep only the first element.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import com.lorlerex.utils.pager.PaginationListObject
import com.google.gson.Gson
import com.melmerio.oneorder.gateways.gateways.interfaces.ReportsGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.ui.reports.rvpmodels.CategoryPurchasing
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersReport
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersTimeReport
import com.melmerio.oneorder.ui.reports.rvpmodels.ProductVariation
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedItemsSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedProduct
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.ui.reports.rvpmodels.TimeReportItem
import com.melmerio.oneorder.utils.extensions.toCSV
import com.melmerio.oneorder.vo.Branch
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Built by injection with the network module; besides that module, its only state is the date
 * formatter.
 */
class ReportsRepository @Inject constructor(
    private val networkModule: ProvideNetworkModule
) : ReportsGateway {

    /**
     * Locale.ENGLISH keeps the formatted text from depending on the device locale, so two-digit
     * day, two-digit month and four-digit year always reach the server in the same form.
     */
    private val dayDateFormatter = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

    /**
     * Serializes the meta map's "stats" entry to a Gson tree and parses its "total" member as an
     * OrdersReport. A null meta or a missing "stats" gives a JsonNull tree, and asJsonObject then
     * throws IllegalStateException.
     */
    private fun deserializeMeta(meta: Map<String, Any?>?): OrdersReport {
        val gson = Gson()
        return gson.fromJson(
            gson
                .toJsonTree(meta?.get("stats"))
                .asJsonObject["total"],
            OrdersReport::class.java
        )
    }

    /**
     * Reads the available date options from the JSON:API service and converts each data resource
     * with toModel.
     */
    override suspend fun fetchReportDateOptions(): List<ReportDateOption> {
        val document =
            networkModule
                .jsonApiService
                .fetchReportDateOptions()
        Timber.d("fetchReportDateOptions succeed: ${document.meta}")
        // A document whose data is null yields an empty list rather than failing.
        return document.data?.map {
            it.toModel()
        } ?: listOf()
    }

    override suspend fun fetchCategoriesPurchasing(
        branches: List<Branch>,
        reportDateOption: ReportDateOption
    ): List<CategoryPurchasing> {
        Timber.d("fetchCategoriesPurchasing: $branches $reportDateOption")
        // The unversioned authenticated service returns the list already typed, so no mapping
        // happens here.
        val list =
            networkModule
                .unVersionedAuthenticatedService
                .fetchCategoriesPurchasing(
                    reportDateOptionUid = reportDateOption.uid
                        .takeIf { it != "custom" },
                    branchIds = branches
                        .mapNotNull { it.id }
                        .toCSV(),
                    dateFrom = reportDateOption.startDate?.let {
                        dayDateFormatter
                            .format(it)
                    },
                    dateTo = reportDateOption.endDate?.let {
                        dayDateFormatter
                            .format(it)
                    }
                )
        Timber.d("fetchCategoriesPurchasing succeed: ${list.size}")
        return list
    }

    override suspend fun fetchProductTopVariations(
        branches: List<Branch>,
        reportDateOption: ReportDateOption
    ): List<ProductVariation> {
        Timber.d("fetchProductTopVariations: $branches $reportDateOption")
        // Builds the same uid, branch and date parameters as fetchCategoriesPurchasing; only the
        // endpoint and the result type differ.
        val list =
            networkModule
                .unVersionedAuthenticatedService
                .fetchProductTopVariations(
                    reportDateOptionUid = reportDateOption.uid
                        .takeIf { it != "custom" },
                    branchIds = branches
                        .mapNotNull { it.id }
                        .toCSV(),
                    dateFrom = reportDateOption.startDate?.let {
                        dayDateFormatter
                            .format(it)
                    },
                    dateTo = reportDateOption.endDate?.let {
                        dayDateFormatter
                            .format(it)
                    }
                )
        Timber.d("fetchProductTopVariations succeed: ${list.size}")
        return list
    }

    /**
     * Adds categoryId to the shared query, which narrows the time series to one category. The
     * result is returned as received, without logging.
     */
    override suspend fun fetchCategoryOverTime(
        branches: List<Branch>,
        reportDateOption: ReportDateOption,
        categoryId: String
    ): List<TimeReportItem> =
        networkModule
            .unVersionedAuthenticatedService
            .fetchCategoryOverTime(
                reportDateOptionUid = reportDateOption.uid
                    .takeIf { it != "custom" },
                branchIds = branches
                    .mapNotNull { it.id }
                    .toCSV(),
                dateFrom = reportDateOption.startDate?.let {
                    dayDateFormatter
                        .format(it)
                },
                dateTo = reportDateOption.endDate?.let {
                    dayDateFormatter
                        .format(it)
                },
                categoryId = categoryId
            )

    /**
     * Returns the backend's time series of orders as it comes, using the same uid, branch and date
     * parameters.
     */
    override suspend fun fetchOrdersOverTime(
        branches: List<Branch>,
        reportDateOption: ReportDateOption
    ): List<OrdersTimeReport> =
        networkModule
            .unVersionedAuthenticatedService
            .fetchOrdersOverTime(
                reportDateOptionUid = reportDateOption.uid
                    .takeIf { it != "custom" },
                branchIds = branches
                    .mapNotNull { it.id }
                    .toCSV(),
                dateFrom = reportDateOption.startDate?.let {
                    dayDateFormatter
                        .format(it)
                },
                dateTo = reportDateOption.endDate?.let {
                    dayDateFormatter
                        .format(it)
                }
            )

    /**
     * Purchases over time share the TimeReportItem type with fetchCategoryOverTime but have no
     * category filter.
     */
    override suspend fun fetchPurchasesOverTime(
        branches: List<Branch>,
        reportDateOption: ReportDateOption
    ): List<TimeReportItem> =
        networkModule
            .unVersionedAuthenticatedService
            .fetchPurchasesOverTime(
                reportDateOptionUid =
                reportDateOption.uid
                    .takeIf { it != "custom" },
                branchIds = branches
                    .mapNotNull { it.id }
                    .toCSV(),
                dateFrom = reportDateOption.startDate?.let {
                    dayDateFormatter
                        .format(it)
                },
                dateTo = reportDateOption.endDate?.let {
                    dayDateFormatter
                        .format(it)
                }
            )

    /**
     * Top purchased items come back as PurchasedProduct entries, the same model that
     * fetchProductsSales pages through.
     */
    override suspend fun fetchTopPurchasedItems(
        branches: List<Branch>,
        reportDateOption: ReportDateOption
    ): List<PurchasedProduct> =
        networkModule
            .unVersionedAuthenticatedService
            .fetchTopPurchasedItems(
                reportDateOptionUid = reportDateOption.uid
                    .takeIf { it != "custom" },
                branchIds = branches
                    .mapNotNull { it.id }
                    .toCSV(),
                dateFrom = reportDateOption.startDate?.let {
                    dayDateFormatter
                        .format(it)
                },
                dateTo = reportDateOption.endDate?.let {
                    dayDateFormatter
                        .format(it)
                }
            )

    /**
     * The endpoint answers with a list, and only its first element is used as the summary.
     */
    override suspend fun fetchPurchasedItemsSummary(
        branches: List<Branch>,
        reportDateOption: ReportDateOption
    ): PurchasedItemsSummary =
        networkModule
            .unVersionedAuthenticatedService
            .fetchPurchasedItemsSummary(
                reportDateOptionUid = reportDateOption.uid
                    .takeIf { it != "custom" },
                branchIds = branches
                    .mapNotNull { it.id }
                    .toCSV(),
                dateFrom = reportDateOption.startDate?.let {
                    dayDateFormatter
                        .format(it)
                },
                dateTo = reportDateOption.endDate?.let {
                    dayDateFormatter
                        .format(it)
                }
            ).first()

    /**
     * Follows the same pattern as fetchPurchasedItemsSummary: the shared query is sent and the
     * first element of the returned list is the result.
     */
    override suspend fun fetchOrdersSummary(
        branches: List<Branch>,
        reportDateOption: ReportDateOption
    ): OrdersSummary =
        networkModule
            .unVersionedAuthenticatedService
            .fetchOrdersSummary(
                reportDateOptionUid = reportDateOption.uid
                    .takeIf { it != "custom" },
                branchIds = branches
                    .mapNotNull { it.id }
                    .toCSV(),
                dateFrom = reportDateOption.startDate?.let {
                    dayDateFormatter
                        .format(it)
                },
                dateTo = reportDateOption.endDate?.let {
                    dayDateFormatter
                        .format(it)
                }
            ).first()

    /**
     * Takes a full page URL rather than building a query, so each page is fetched by following the
     * previous page's next link.
     */
    override suspend fun fetchProductsSales(
        url: String
    ): PaginationListObject<PurchasedProduct> {
        val document =
            networkModule
                .jsonApiService
                .fetchProductPageByUrl(
                    url
                )
        Timber.d("fetchProductPeriodNewRepeated succeed: ${document.data?.size}")
        // Each resource is converted with toPurchasedProduct; a null data array gives an empty
        // page.
        val products = document
            .data
            ?.map { it.toPurchasedProduct() } ?: listOf()
        // nextPage is the href of the document's next link, or null when links, next or href is
        // missing.
        return PaginationListObject(
            data = products,
            nextPage = document
                .links
                ?.next
                ?.href
        )
    }
}
