/*
 * Declares REST calls rooted at the host: the app version check, invoice and settlement exports,
 * invoice details, Active Storage upload setup and a family of report queries. Every path starts
 * with a slash, so Retrofit replaces any path on the base URL. The report calls share one filter
 * scheme. Nullable arguments such as the date option, from and to are left out of the query when
 * null, while branch, customer, category and resolution values are always sent. Calls typed as
 * Response keep HTTP failures as values, and the others return the parsed body and throw on a
 * non-2xx status.
 */
package com.melmerio.oneorder.gateways.network.api

import com.melmerio.oneorder.gateways.network.form.PhotoNotificationForm
import com.melmerio.oneorder.gateways.network.response.ExportMessage
import com.melmerio.oneorder.gateways.network.response.InvoiceDetailsResponse
import com.melmerio.oneorder.gateways.network.response.OrderInvoiceDetailsResponse
import com.melmerio.oneorder.gateways.network.response.UploadImageParams
import com.melmerio.oneorder.ui.reports.rvpmodels.CategoryPurchasing
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersTimeReport
import com.melmerio.oneorder.ui.reports.rvpmodels.ProductVariation
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedItemsSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedProduct
import com.melmerio.oneorder.ui.reports.rvpmodels.TimeReportItem
import com.melmerio.oneorder.vo.VersionStatus
import com.melmerio.oneorder.vo.reports.CategoryReportItem
import com.melmerio.oneorder.vo.reports.ProductReportItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UnVersionedAuthenticatedService {

    /**
     * Returns the parsed VersionStatus directly, so a failed check throws instead of yielding a
     * value.
     */
    @GET("/app_version")
    suspend fun checkAppVersion(): VersionStatus

    /**
     * Each filter is optional. A null argument leaves that options key out of the query string
     * entirely instead of sending an empty value.
     */
    @POST("/v1/invoices/export")
    suspend fun exportInvoices(@Query("options[customer_id]") customerId: String?,
                               @Query("options[settlement_id]") settlementId: String?,
                               @Query("options[invoice_type]") invoiceType: String?): Response<ExportMessage>

    /**
     * Uses the same Response-wrapped export contract as the invoice export, but takes from and to
     * dates in place of the settlement and type filters.
     */
    @POST("/v1/settlements/export")
    suspend fun exportSettlements(@Query("options[customer_id]") customerId: String?,
                                  @Query("options[from]") from: String?,
                                  @Query("options[to]") to: String?): Response<ExportMessage>

    /**
     * Retrofit URL-encodes path values, so an id that contains a slash stays a single segment.
     */
    @GET("/v1/orders/{orderId}/details")
    suspend fun fetchInvoiceByOrderId(@Path("orderId") orderId: String): OrderInvoiceDetailsResponse

    @GET("/v1/invoices/{invoiceId}/details")
    suspend fun fetchInvoiceDetails (@Path("invoiceId") invoiceId: String): InvoiceDetailsResponse

    /**
     * Under the Rails Active Storage direct-upload protocol, the returned parameters describe
     * where to PUT the file and with which headers. This matches the URL and header map that
     * AmazonS3Service.uploadPhoto takes.
     */
    @POST("/rails/active_storage/direct_uploads")
    suspend fun fetchPhotoUploadingUrl(@Body photoNotification: PhotoNotificationForm): UploadImageParams

    /**
     * The report calls below take branchIds as one string, sent as a single options[branch_id]
     * value. Any joining of several ids has to happen before the call.
     */
    @GET("/v1/reports/total_orders")
    suspend fun fetchOrdersOverTime(@Query("options[report_date_option_uid]") reportDateOptionUid: String?,
                                    @Query("options[branch_id]") branchIds: String,
                                    @Query("options[from]") dateFrom: String?,
                                    @Query("options[to]") dateTo: String?): List<OrdersTimeReport>

    @GET("/v1/reports/total_purchases")
    suspend fun fetchPurchasesOverTime(@Query("options[report_date_option_uid]") reportDateOptionUid: String?,
                                       @Query("options[branch_id]") branchIds: String,
                                       @Query("options[from]") dateFrom: String?,
                                       @Query("options[to]") dateTo: String?): List<TimeReportItem>

    /**
     * Unlike the date-option reports, this one has no report_date_option_uid, and the caller must
     * always supply a resolution value alongside the optional from and to.
     */
    @GET("/v1/reports/sales-over-time")
    suspend fun fetchSalesTimeReports(@Query("options[from]") dateFrom: String?,
                                      @Query("options[to]") dateTo: String?,
                                      @Query("options[resolution]") resolution: String,
                                      @Query("options[branch_id]") branchIds: String): List<TimeReportItem>

    @GET("/v1/reports/order_summary")
    suspend fun fetchOrdersSummary(@Query("options[report_date_option_uid]") reportDateOptionUid: String?,
                                   @Query("options[branch_id]") branchIds: String,
                                   @Query("options[from]") dateFrom: String?,
                                   @Query("options[to]") dateTo: String?): List<OrdersSummary>

    @GET("/v1/reports/purchased_items")
    suspend fun fetchPurchasedItemsSummary(@Query("options[report_date_option_uid]") reportDateOptionUid: String?,
                                           @Query("options[branch_id]") branchIds: String,
                                           @Query("options[from]") dateFrom: String?,
                                           @Query("options[to]") dateTo: String?): List<PurchasedItemsSummary>

    /**
     * This report and the product-sales report are filtered only by dates and branch, with no date
     * option key.
     */
    @GET("/v1/reports/root-category-sales")
    suspend fun fetchCategoryReports(@Query("options[from]") dateFrom: String?,
                                     @Query("options[to]") dateTo: String?,
                                     @Query("options[branch_id]") branchIds: String): List<CategoryReportItem>

    @GET("/v1/reports/product-sales")
    suspend fun fetchProductReports(@Query("options[from]") dateFrom: String?,
                                    @Query("options[to]") dateTo: String?,
                                    @Query("options[branch_id]") branchIds: String): List<ProductReportItem>

    /**
     * Shares its endpoint with fetchCustomerTopPurchasedItems. The two differ only in filtering by
     * options[branch_id] here and by options[customer_id] there.
     */
    @GET("/v1/reports/top_purchased_items")
    suspend fun fetchTopPurchasedItems(@Query("options[report_date_option_uid]") reportDateOptionUid: String?,
                                       @Query("options[branch_id]") branchIds: String,
                                       @Query("options[from]") dateFrom: String?,
                                       @Query("options[to]") dateTo: String?): List<PurchasedProduct>

    /**
     * Sends a customer filter in place of the branch filter, so the same top-items report is
     * scoped to one customer.
     */
    @GET("/v1/reports/top_purchased_items")
    suspend fun fetchCustomerTopPurchasedItems(@Query("options[report_date_option_uid]") reportDateOptionUid: String?,
                                               @Query("options[customer_id]") customerId: String,
                                               @Query("options[from]") dateFrom: String?,
                                               @Query("options[to]") dateTo: String?): List<PurchasedProduct>

    @GET("/v1/reports/top_variations")
    suspend fun fetchProductTopVariations(@Query("options[report_date_option_uid]") reportDateOptionUid: String?,
                                          @Query("options[branch_id]") branchIds: String,
                                          @Query("options[from]") dateFrom: String?,
                                          @Query("options[to]") dateTo: String?): List<ProductVariation>

    /**
     * Adds a required options[category_id] to the usual four filters, limiting the series over
     * time to one category.
     */
    @GET("/v1/reports/category_over_time")
    suspend fun fetchCategoryOverTime(@Query("options[report_date_option_uid]") reportDateOptionUid: String?,
                                      @Query("options[branch_id]") branchIds: String,
                                      @Query("options[from]") dateFrom: String?,
                                      @Query("options[to]") dateTo: String?,
                                      @Query("options[category_id]") categoryId: String): List<TimeReportItem>

    @GET("/v1/reports/spending_by_category")
    suspend fun fetchCategoriesPurchasing(@Query("options[report_date_option_uid]") reportDateOptionUid: String?,
                                          @Query("options[branch_id]") branchIds: String,
                                          @Query("options[from]") dateFrom: String?,
                                          @Query("options[to]") dateTo: String?): List<CategoryPurchasing>
}
