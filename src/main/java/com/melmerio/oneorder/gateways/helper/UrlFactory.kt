/*
 * Builds the relative request URLs, with no scheme or host, for a JSON:API-style backend:
 * resources such as brands, orders, products, invoices and payments, each with its fixed include,
 * fields, sort and pagination parameters. Every public method starts a new builder from
 * versionedBaseUrl, so every path begins with the v1 segment. Each method then chains the fixed
 * query parameters, appends optional ones through the appendIfNotNull helpers, and returns the
 * built Uri as a String. The object holds no state, so calls are independent and may come in any
 * order. Query parameters appear in the order they are appended, and Uri.Builder percent-encodes
 * keys and values, so brackets and commas are sent encoded.
 */
package com.melmerio.oneorder.gateways.helper

import android.net.Uri
import com.melmerio.oneorder.gateways.pagination.BrandPagingSource
import com.melmerio.oneorder.ui.categorydetails.filters.models.CatalogProductFilterObject
import com.melmerio.oneorder.ui.categorydetails.filters.models.SortType
import com.melmerio.oneorder.utils.extensions.appendIfNotNull
import com.melmerio.oneorder.utils.extensions.appendIfNotNullOrFalse

object UrlFactory {
    /**
     * Returns a new Builder on each call. Builders are mutable, so one shared instance would carry
     * parameters from one URL into the next.
     */
    private fun versionedBaseUrl(): Uri.Builder {
        return Uri.Builder().appendPath("v1")
    }

    /**
     * branchId is non-null here, yet it goes through appendIfNotNull like the nullable categoryId
     * and searchText.
     */
    fun brandsUrl(categoryId: String?, searchText: String?, sort: BrandPagingSource.BrandSort, filterByPromoted: Boolean, branchId: String): String {
        val builder = versionedBaseUrl()
            .appendPath("brands")
            .appendQueryParameter("extra_fields[brands]", "category_details,redbull_request_status")
            .appendQueryParameter("pagination_links", "true")
            .appendIfNotNull("branch_id", branchId)

        // Only the Position and Name sorts add a sort parameter. Any other BrandSort value sends
        // no sort key, which leaves the order to the server.
        if (sort == BrandPagingSource.BrandSort.Position) {
            builder.appendQueryParameter("sort", "position")
        } else if (sort == BrandPagingSource.BrandSort.Name) {
            builder.appendQueryParameter("sort", "name")
        }

        // When filterByPromoted is false, the parameter is left out entirely rather than sent as
        // "false".
        if (filterByPromoted) {
            builder.appendQueryParameter("filter[promoted]", "true")
        }

        builder.appendIfNotNull("filter[category_id]", categoryId)
        builder.appendIfNotNull("filter[keyword]", searchText)
        return builder.build().toString()
    }

    /**
     * pagination defaults to "true" and is passed straight through as the pagination_links value,
     * so a caller can send a different value for this endpoint only.
     */
    fun ordersUrl(
        filterDateFrom: String?,
        filterDateTo: String?,
        branchIds: String?,
        filterStatus: String?,
        notFilterStatus: String?,
        pagination: String = "true",
    ): String {
        val builder = versionedBaseUrl()
            .appendPath("orders")
            .appendQueryParameter("sort", "-scheduled_for,id")
            .appendQueryParameter("include", "branch,payments.source,payments.payment_method")
            .appendQueryParameter(
                "fields[orders]",
                "id,invoice_id,shipment_status,status,currency,subtotal_cents,tax_total_cents," +
                        "total_cents,created_at,scheduled_for,completed_at",
            )
            .appendQueryParameter("pagination_links", pagination)
            .appendQueryParameter("extra_fields[payment_methods]", "icon_url")
            .appendQueryParameter("extra_fields[orders]", "pdf_en")

        // gte on the start date and lt on the end date give a half-open range, so an order
        // scheduled exactly at filterDateTo is excluded.
        builder.appendIfNotNull("filter[scheduled_for][gte]", filterDateFrom)
        builder.appendIfNotNull("filter[scheduled_for][lt]", filterDateTo)
        // branchIds is a single String here, so a caller wanting several branches must join them
        // before the call.
        builder.appendIfNotNull("filter[branch_id]", branchIds)
        builder.appendIfNotNull("filter[shipment_status]", filterStatus)
        // filterStatus and notFilterStatus are independent, so a caller can send both an include
        // and an exclude condition on shipment_status.
        builder.appendIfNotNull("filter[shipment_status][not_eq]", notFilterStatus)
        return builder.build().toString()
    }

    /**
     * userId is required and always sent as filter[user_id]; accountId narrows the result further
     * only when given.
     */
    fun branchesUrl(accountId: String?, userId: String): String {
        val builder = versionedBaseUrl()
            .appendPath("branches")
            .appendQueryParameter("include", "shipping_address.city")
            .appendQueryParameter("sort", "account_id")
            .appendQueryParameter("pagination_links", "true")
            .appendQueryParameter("filter[user_id]", userId)

        builder.appendIfNotNull("filter[account_id]", accountId)
        return builder.build().toString()
    }

    /**
     * The cart ids are joined with commas into one filter value, e.g. ["12","34"] gives "12,34",
     * sent encoded as 12%2C34. An empty list is appended directly as an empty value, because this
     * call uses appendQueryParameter.
     */
    fun cartUrl(cartIds: List<String>, branchId: String): String {
        val builder = versionedBaseUrl()
            .appendPath("line_items")
            .appendQueryParameter("filter[order_id]", cartIds.joinToString(","))
            .appendIfNotNull("branch_id", branchId)
            .appendQueryParameter("include", "product,product.product_images,product.brand,product.category")
            .appendQueryParameter("fields[categories]", "id,name")
            .appendQueryParameter("extra_fields[brands]", "redbull_request_status")
            .appendQueryParameter(
                "extra_fields[products]",
                "has_alternatives_in_stock,inventory_quantity,account_price_cents,in_user_products,in_branch_products"
            )
            .appendQueryParameter("sort", "product_images.position")
            .appendQueryParameter("pagination_links", "true")

        return builder.build().toString()
    }

    /**
     * cartId is sent as order_id and branchId as branch_id, while filterBranchId goes into
     * filter[for_branch_id]. The two branch ids are separate parameters with separate meanings.
     */
    fun categoryDetailsProductsUrl(
        categoryId: String?,
        cartId: String?,
        branchId: String?,
        filterBranchId: String?,
        featuredAt: String?,
        filters: CatalogProductFilterObject,
        sortType: SortType
    ): String {
        val builder = versionedBaseUrl()
            .appendPath("products")
            .appendQueryParameter("include", "product_images,brand,category")
            .appendQueryParameter(
                "extra_fields[products]",
                "has_alternatives_in_stock,inventory_quantity,in_user_products,in_branch_products,quantity_in_order," +
                        "item_in_order_sold_by_piece,account_price_cents"
            )
            .appendQueryParameter("extra_fields[brands]", "redbull_request_status")
            .appendQueryParameter("fields[categories]", "id,name")
            .appendQueryParameter("sort", "product_images.position")
            .appendQueryParameter("filter[status]", "visible")
            .appendQueryParameter("pagination_links", "true")

        builder.appendIfNotNull("filter[category_id]", categoryId)
        builder.appendIfNotNull("order_id", cartId)
        builder.appendIfNotNull("branch_id", branchId)
        builder.appendIfNotNull("filter[for_branch_id]", filterBranchId)
        // featuredAt is a lower bound only; no upper bound on featured_at is sent.
        builder.appendIfNotNull("filter[featured_at][gte]", featuredAt)
        // A selected brand whose id is null adds an empty entry, e.g. ids "a", null, "b" give
        // "a,,b".
        builder.appendIfNotNull("filter[brand_id]", filters.selectedBrands.joinToString(separator = ",") { it.id.orEmpty() })
        builder.appendIfNotNull("filter[country_id]", filters.selectedCountries.joinToString(separator = ",") { it.id.orEmpty() })
        // The two item toggles use appendIfNotNullOrFalse, unlike the nullable Booleans in
        // reportsProductSalesUrl, which go through appendIfNotNull.
        builder.appendIfNotNullOrFalse("filter[discounted_items]", filters.filterByDiscountedItems)
        builder.appendIfNotNullOrFalse("filter[previously_bought_items]", filters.filterByPreviouslyBoughtItems)
        builder.appendIfNotNull("sort", sortType.value())
        // Tags are joined by their value and storage types by their uid, not by id as brands and
        // countries are. Null values become empty entries in the same way.
        builder.appendIfNotNull("filter[tag_list]", filters.selectedTags.joinToString(separator = ",") { it.value.orEmpty() })
        builder.appendIfNotNull("filter[storage_types]", filters.selectedStorageType.joinToString(separator = ",") { it.uid.orEmpty() })

        return builder.build().toString()
    }

    fun categoryDetailsUrl(): String {
        val builder = versionedBaseUrl()
            .appendPath("categories")
            .appendQueryParameter("sort", "position")
            .appendQueryParameter("extra_fields[categories]", "styles")
            .appendQueryParameter("filter[products_count][[gt]", "0")
            .appendQueryParameter("pagination_links", "true")

        return builder.build().toString()
    }

    /**
     * searchText is sent as a name match filter, where the other search endpoints use
     * filter[keyword].
     */
    fun cuisinesUrl(searchText: String?): String {
        val builder = versionedBaseUrl()
            .appendPath("cuisines")
            .appendQueryParameter("pagination_links", "true")

        builder.appendIfNotNull("filter[name][match]", searchText)
        return builder.build().toString()
    }

    /**
     * settlementId is required, while type is appended through appendIfNotNull in the middle of
     * the chain, so its position in the query falls between the two fixed filters.
     */
    fun invoiceUrl(settlementId: String, type: String?): String {
        val builder = versionedBaseUrl()
            .appendPath("invoices")
            .appendQueryParameter("filter[settlement_id]", settlementId)
            .appendIfNotNull("filter[type]", type)
            .appendQueryParameter("include", "order.branch")
            .appendQueryParameter("sort", "-issued_at")
            .appendQueryParameter("fields[orders]", "invoice_id")
            .appendQueryParameter("fields[branches]", "name,account_name")
            .appendQueryParameter("pagination_links", "true")

        return builder.build().toString()
    }

    /**
     * Wallet events are sorted newest first by created_at, and the details extra field is
     * requested for each event.
     */
    fun walletEventsUrl(customerId: String): String {
        val builder = versionedBaseUrl()
            .appendPath("wallet_events")
            .appendQueryParameter("filter[customer_id]", customerId)
            .appendQueryParameter("extra_fields[wallet_events]", "details")
            .appendQueryParameter("sort", "-created_at")
            .appendQueryParameter("pagination_links", "true")

        return builder.build().toString()
    }

    /**
     * The method builds the settlements path, not a "statements" path, sorted by period_start
     * descending.
     */
    fun statementsUrl(customerId: String): String {
        val builder = versionedBaseUrl()
            .appendPath("settlements")
            .appendQueryParameter("filter[customer_id]", customerId)
            .appendQueryParameter("pagination_links", "true")
            .appendQueryParameter("sort", "-period_start")

        return builder.build().toString()
    }

    /**
     * owner_type is fixed to Customer, so customerId is always read as the id of a Customer owner.
     */
    fun paymentsUrl(customerId: String): String {
        val builder = versionedBaseUrl()
            .appendPath("payments")
            .appendQueryParameter("filter[owner_type]", "Customer")
            .appendQueryParameter("filter[owner_id]", customerId)
            .appendQueryParameter("pagination_links", "true")
            .appendQueryParameter("sort", "-created_at")
            .appendQueryParameter("include", "payment_method")

        return builder.build().toString()
    }

    /**
     * branchId is sent twice: once as filter[for_branch_id] in the chain and again as branch_id
     * below. Archived products are excluded by a not_eq status filter, where the other product
     * lists require status visible.
     */
    fun myListUrl(searchText: String?, categoryId: String?, branchId: String, cartId: String?): String {
        val builder = versionedBaseUrl()
            .appendPath("products")
            .appendQueryParameter("include", "product_images,brand,category")
            .appendQueryParameter(
                "extra_fields[products]",
                "has_alternatives_in_stock,inventory_quantity,account_price_cents,quantity_in_order" +
                        ",item_in_order_sold_by_piece,in_user_products,in_branch_products",
            )
            .appendQueryParameter("sort", "product_images.position")
            .appendQueryParameter("fields[categories]", "id,name")
            .appendQueryParameter("filter[status][not_eq]", "archived")
            .appendQueryParameter("extra_fields[brands]", "redbull_request_status")
            .appendQueryParameter("pagination_links", "true")
            .appendQueryParameter("filter[for_branch_id]", branchId)

        builder.appendIfNotNull("filter[keyword]", searchText)
        builder.appendIfNotNull("filter[category_id]", categoryId)
        builder.appendIfNotNull("order_id", cartId)
        builder.appendIfNotNull("branch_id", branchId)
        return builder.build().toString()
    }

    /**
     * The same product endpoint as the category listing, but with search_id in the extra fields
     * and no category or brand filters. All three arguments are optional.
     */
    fun productsSearchUrl(search: String?, cartId: String?, branchId: String?): String {
        val builder = versionedBaseUrl()
            .appendPath("products")
            .appendQueryParameter("include", "product_images,brand,category")
            .appendQueryParameter(
                "extra_fields[products]",
                "has_alternatives_in_stock,inventory_quantity,in_user_products,in_branch_products,quantity_in_order," +
                        "item_in_order_sold_by_piece,search_id,account_price_cents",
            )
            .appendQueryParameter("sort", "product_images.position")
            .appendQueryParameter("fields[categories]", "id,name")
            .appendQueryParameter("filter[status]", "visible")
            .appendQueryParameter("pagination_links", "true")
            .appendQueryParameter("extra_fields[brands]", "redbull_request_status")

        builder.appendIfNotNull("filter[keyword]", search)
        builder.appendIfNotNull("order_id", cartId)
        builder.appendIfNotNull("branch_id", branchId)
        return builder.build().toString()
    }

    /**
     * dateOption and dateFrom/dateTo are independent arguments, and the dates go out as plain from
     * and to keys outside filter[...]. Every argument is optional.
     */
    fun reportsProductSalesUrl(
        branchIds: String?,
        dateOption: String?,
        isRepeatedFilter: Boolean?,
        isNewFilter: Boolean?,
        categoryId: String?,
        dateFrom: String?,
        dateTo: String?
    ): String {
        // Products come back ordered by the most_selling sort key, with sparse fieldsets that
        // limit products and categories to id and name.
        val builder = versionedBaseUrl()
            .appendPath("products")
            .appendQueryParameter("sort", "most_selling")
            .appendQueryParameter("include", "product_images,category")
            .appendQueryParameter("extra_fields[products]", "total_purchases_cents")
            .appendQueryParameter("fields[products]", "id,name")
            .appendQueryParameter("fields[categories]", "id,name")
            .appendQueryParameter("pagination_links", "true")

        // branch_ids is a top-level key here, while orders use filter[branch_id].
        builder.appendIfNotNull("branch_ids", branchIds)
        builder.appendIfNotNull("report_date_option_uid", dateOption)
        // These filters take a nullable Boolean, so the value handed to appendIfNotNull can be
        // true, false or null.
        builder.appendIfNotNull("filter[repeated_purchased_items]", isRepeatedFilter)
        builder.appendIfNotNull("filter[new_purchased_items]", isNewFilter)
        builder.appendIfNotNull("filter[category_id]", categoryId)
        builder.appendIfNotNull("from", dateFrom)
        builder.appendIfNotNull("to", dateTo)
        return builder.build().toString()
    }

    /**
     * Returns only the versioned products path with no query string. Callers add any parameters
     * they need.
     */
    fun productsUrl(): String {
        return versionedBaseUrl().appendPath("products").build().toString()
    }

    fun countryUrl(searchText: String?, categoryId: String?): String {
        val builder = versionedBaseUrl()
            .appendPath("countries")
            .appendQueryParameter("pagination_links", "true")

        builder.appendIfNotNull("filter[keyword]", searchText)
        // The category here is sent as for_category_id, unlike the category_id filter used on
        // brands and products.
        builder.appendIfNotNull("filter[for_category_id]", categoryId)

        return builder.build().toString()
    }
}
