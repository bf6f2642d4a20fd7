/*
 * Declares the Retrofit interface for every backend call the app makes, one suspend method per
 * HTTP request. Each method returns either the parsed JsonDocument wrapping response models, or
 * Unit when the reply body is not read. Most server-side shaping (include, fields, extra_fields,
 * filter, sort and page parameters) is either fixed in the annotation path or supplied as a
 * default argument, so callers usually pass only ids and paging values. Methods taking @Url accept
 * a link that Retrofit resolves against its base URL instead of an annotation path. The interface
 * holds no state, so calls are independent of one another.
 */
package com.melmerio.oneorder.gateways.network.api

import com.melmerio.oneorder.gateways.network.form.AuthorizeCardForm
import com.melmerio.oneorder.gateways.network.form.BranchProductsForm
import com.melmerio.oneorder.gateways.network.form.DeviceForm
import com.melmerio.oneorder.gateways.network.response.AccountResponse
import com.melmerio.oneorder.gateways.network.response.BannerResponse
import com.melmerio.oneorder.gateways.network.response.BranchResponse
import com.melmerio.oneorder.gateways.network.response.BrandResponse
import com.melmerio.oneorder.gateways.network.response.BrandVerticalResponse
import com.melmerio.oneorder.gateways.network.response.CategoryResponse
import com.melmerio.oneorder.gateways.network.response.CityResponse
import com.melmerio.oneorder.gateways.network.response.CollectionResponse
import com.melmerio.oneorder.gateways.network.response.CountryResponse
import com.melmerio.oneorder.gateways.network.response.CreditCardResponse
import com.melmerio.oneorder.gateways.network.response.CuisineResponse
import com.melmerio.oneorder.gateways.network.response.CustomerResponse
import com.melmerio.oneorder.gateways.network.response.FAQResponse
import com.melmerio.oneorder.gateways.network.response.FilterResponse
import com.melmerio.oneorder.gateways.network.response.InvoiceResponse
import com.melmerio.oneorder.gateways.network.response.LineItemResponse
import com.melmerio.oneorder.gateways.network.response.OrderResponse
import com.melmerio.oneorder.gateways.network.response.PaymentResponse
import com.melmerio.oneorder.gateways.network.response.PopularSearchResponse
import com.melmerio.oneorder.gateways.network.response.PostPaidTransactionResponse
import com.melmerio.oneorder.gateways.network.response.ProductResponse
import com.melmerio.oneorder.gateways.network.response.RecentSearchResponse
import com.melmerio.oneorder.gateways.network.response.RedBullRequestResponse
import com.melmerio.oneorder.gateways.network.response.ReportDateOptionResponse
import com.melmerio.oneorder.gateways.network.response.SearchConversionsForm
import com.melmerio.oneorder.gateways.network.response.SectionResponse
import com.melmerio.oneorder.gateways.network.response.SettingsResponse
import com.melmerio.oneorder.gateways.network.response.SettlementResponse
import com.melmerio.oneorder.gateways.network.response.TicketResponse
import com.melmerio.oneorder.gateways.network.response.TicketTopicResponse
import com.melmerio.oneorder.gateways.network.response.UserResponse
import com.melmerio.oneorder.gateways.network.response.VatStateResponse
import com.melmerio.oneorder.gateways.network.response.WalletEventResponse
import com.melmerio.oneorder.gateways.network.response.WalletPromoRuleResponse
import com.melmerio.oneorder.gateways.network.response.WarehousingTypeResponse
import com.undabot.izzy.models.JsonDocument
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Silences the static-analysis warnings about long parameter lists and function count, which this
 * interface triggers because query shaping is spelled out as many defaulted parameters.
 */
@Suppress("LongParameterList", "TooManyFunctions")
interface JsonApiService {

    /**
     * Loads the current user from /v1/me with permissions and country included. A caller passing
     * its own include string replaces that default list rather than extending it.
     */
    @GET("/v1/me")
    suspend fun fetchUserDetails(
        @Query("include") include: String = "permissions,country",
        @Query("extra_fields[users]") extraFields: String = "onboarding_status"
    ): JsonDocument<UserResponse>

    @PUT("/v1/customers/{customer_id}?include=accounts.account_vertical.vertical,accounts.account_cuisines.cuisine")
    suspend fun updateCustomer(
        @Path("customer_id") customerId: String,
        @Body customerResponse: CustomerResponse
    ): JsonDocument<CustomerResponse>

    /**
     * The page size defaults to -1 and is sent unchanged; a caller can pass any other size
     * instead.
     */
    @GET("/v1/verticals")
    suspend fun fetchVerticals(
        @Query("page[size]") pageSize: Int = -1
    ): JsonDocument<List<BrandVerticalResponse>>

    @GET("/v1/countries?filter[iso]=EG,AE")
    suspend fun fetchCountries(): JsonDocument<List<CountryResponse>>

    /**
     * When countryISO is null, Retrofit omits filter[iso][eq] entirely, so the city list is
     * requested without a country filter.
     */
    @GET("/v1/cities")
    suspend fun fetchCities(
        @Query("filter[iso][eq]") countryISO: String?
    ): JsonDocument<List<CityResponse>>

    /**
     * Takes no arguments, so the states list is shaped only by the server's defaults.
     */
    @GET("/v1/vated_states")
    suspend fun fetchVatStates(): JsonDocument<List<VatStateResponse>>

    /**
     * Overload of fetchCountries that differs only by its String argument. The url replaces the
     * annotation path: a link starting with "/" resolves from the host root of the base URL, and
     * one without resolves under the base URL's path.
     */
    @GET
    suspend fun fetchCountries(
        @Url url: String
    ): JsonDocument<List<CountryResponse>>

    /**
     * Uses the same include as updateCustomer, so create and update both return a customer with
     * the same embedded account relations.
     */
    @POST("/v1/customers?include=accounts.account_vertical.vertical,accounts.account_cuisines.cuisine")
    suspend fun createCustomer(
        @Body customerResponse: CustomerResponse
    ): JsonDocument<CustomerResponse>

    /**
     * Sends the whole OrderResponse as the body. The default extra_fields asks the server for
     * combined item count and total, and the reply includes branch, shipping address and child
     * orders.
     */
    @PUT("/v1/orders/{order_id}?include=branch,branch.shipping_address,children")
    suspend fun updateOrderStatus(
        @Path("order_id") orderId: String,
        @Body orderResponse: OrderResponse,
        @Query("extra_fields[orders]") ordersExtraFields: String = "combined_item_count,combined_total_cents"
    ): JsonDocument<OrderResponse>

    /**
     * Declares no return type, so the reply body is discarded. As with every suspend Retrofit
     * method here, a non-2xx status is thrown as an HttpException from the call.
     */
    @DELETE("/v1/branches/{branch_id}")
    suspend fun deleteBranch(
        @Path("branch_id") branchId: String
    )

    /**
     * The sparse fieldsets narrow the user to its customers, and each customer to name_en,
     * accounts and financing_type. fetchCustomers below asks for status instead of financing_type
     * and includes no accounts.
     */
    @GET("/v1/me?include=customers.accounts")
    suspend fun fetchAllAccounts(
        @Query("fields[users]") usersFields: String = "customers",
        @Query("fields[customers]") customersFields: String = "name_en,accounts,financing_type"
    ): JsonDocument<UserResponse>

    @GET("/v1/cms/faqs")
    suspend fun fetchFAQs(): JsonDocument<List<FAQResponse>>

    /**
     * PUTs a whole ProductResponse to the product resource and reads nothing back.
     * addProductToMyWarehouse, despite the similar name, POSTs a BranchProductsForm to
     * /v1/branch_products.
     */
    @PUT("/v1/products/{product_id}")
    suspend fun addProductToMyWarehouses(
        @Path("product_id") productId: String,
        @Body forms: ProductResponse
    )

    /**
     * All shaping is fixed in the path, including account.customer and financing_type.
     * fetchBranchById fetches the same resource with fewer fields, and there the defaults can be
     * overridden.
     */
    @GET("/v1/branches/{branch_id}?include=account.customer,shipping_address&extra_fields[branches]=customer_id,delivery_days,financing_type")
    suspend fun fetchBranchDetails(
        @Path("branch_id") branchId: String
    ): JsonDocument<BranchResponse>

    /**
     * Example: fetchBranches("7", 2, 20) sends filter[user_id]=7, page[number]=2 and
     * page[size]=20, plus the default include, extra_fields, the account and customer fieldsets,
     * and sort=account_id.
     */
    @GET("/v1/branches")
    suspend fun fetchBranches(
        @Query("filter[user_id]") userId: String,
        @Query("page[number]") page: Int,
        @Query("page[size]") pageSize: Int,
        @Query("include") include: String = "shipping_address,account.customer",
        @Query("extra_fields[branches]") extraFields: String = "customer_id,delivery_days,financing_type",
        @Query("fields[accounts]") accountsFields: String = "id,name,customer",
        @Query("fields[customers]") customersFields: String = "id,status",
        @Query("sort") sort: String = "account_id"
    ): JsonDocument<List<BranchResponse>>

    /**
     * A null keyword drops filter[keyword], and no user filter is sent here. The result then
     * depends only on what the server returns for this user and the page size of -1.
     */
    @GET("/v1/branches")
    suspend fun searchForUserBranches(
        @Query("filter[keyword]") search: String?,
        @Query("extra_fields[branches]") extraFields: String = "customer_id,delivery_days",
        @Query("page[size]") pageSize: Int = -1,
        @Query("sort") sort: String = "account_id",
        @Query("include") include: String = "shipping_address"
    ): JsonDocument<List<BranchResponse>>

    /**
     * Returns the account document with its branches and their shipping addresses included, rather
     * than a list of branches.
     */
    @GET("/v1/accounts/{account_id}?include=branches.shipping_address")
    suspend fun fetchBranchesByAccountId(
        @Path("account_id") accountId: String
    ): JsonDocument<AccountResponse>

    @GET("/v1/me?include=customers")
    suspend fun fetchCustomers(
        @Query("fields[users]") usersFields: String = "customers",
        @Query("fields[customers]") customersFields: String = "name_en,accounts,status"
    ): JsonDocument<UserResponse>

    /**
     * Takes no parameters; the customers come from the created_customers relation of /v1/me. The
     * leading minus in sort is the JSON:API marker for descending order on the nested vertical id.
     */
    @GET("/v1/me?include=country,created_customers.accounts.account_vertical.vertical,created_customers.accounts.account_cuisines.cuisine,created_customers.vated_state&sort=-created_customers.accounts.account_vertical.id")
    suspend fun fetchCustomersByCreatorId(): JsonDocument<UserResponse>

    @GET("/v1/credit_cards")
    suspend fun fetchCreditCards(
        @Query("filter[customer_id]") customerId: String
    ): JsonDocument<List<CreditCardResponse>>

    /**
     * Deletes by credit card id; nothing is read back, and failures surface as exceptions.
     */
    @DELETE("/v1/credit_cards/{id}")
    suspend fun deleteCard(
        @Path("id") id: String
    )

    /**
     * Shares the /v1/payments endpoint with authorizeCard. The two differ in body type, and this
     * one declares a non-null PaymentResponse payload.
     */
    @POST("/v1/payments")
    suspend fun createOrderPayment(
        @Body paymentResponse: PaymentResponse
    ): JsonDocument<PaymentResponse>

    /**
     * The url, including any query string it carries, is requested as is. Link-based methods below
     * follow the same pattern for their own model types.
     */
    @GET
    suspend fun fetchPaymentsByUrl(
        @Url url: String
    ): JsonDocument<List<PaymentResponse>>

    @GET
    suspend fun fetchSettlementsByUrl(
        @Url url: String
    ): JsonDocument<List<SettlementResponse>>

    /**
     * Example: fetchSettlements("12") sends filter[customer_id]=12, page[size]=2 and
     * filter[status][not_eq]=collected, so at most two settlements that are not collected come
     * back.
     */
    @GET("/v1/settlements")
    suspend fun fetchSettlements(
        @Query("filter[customer_id]") customerId: String,
        @Query("page[size]") pageSize: Int = 2,
        @Query("filter[status][not_eq]") status: String = "collected"
    ): JsonDocument<List<SettlementResponse>>

    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's path, while the
     * "/v1/..." paths resolve from the host root. The two agree only when the base URL has no path
     * segments. The parameter named pageNumber fills page[size], defaulting to 25. Null branch and
     * order ids are left out of the query.
     */
    @GET("v1/products?include=product_images,brand&extra_fields[products]=has_alternatives_in_stock,inventory_quantity,account_price_cents,quantity_in_order,item_in_order_sold_by_piece,in_user_products,in_branch_products&sort=product_images.position&filter[status]=visible")
    suspend fun fetchBannerProducts(
        @Query("filter[id]") productIds: String,
        @Query("branch_id") branchId: String?,
        @Query("order_id") cartId: String?,
        @Query("page[size]") pageNumber: Int = 25,
        @Query("extra_fields[brands]") brandsExtraFields: String = "redbull_request_status"
    ): JsonDocument<List<ProductResponse>>

    /**
     * Appends extra_fields[brands] to whatever query the given url already has.
     */
    @GET
    suspend fun fetchProductPageByUrl(
        @Url url: String,
        @Query("extra_fields[brands]") brandsExtraFields: String = "redbull_request_status"
    ): JsonDocument<List<ProductResponse>>

    /**
     * Combines a caller-supplied url with a collection filter and the full product shaping
     * defaults. Each default is added after any query string already present in the url. Null
     * branchId or cartId are omitted.
     */
    @GET
    suspend fun fetchCollectionProducts(
        @Url url: String,
        @Query("filter[collection_id]") collectionId: String,
        @Query("branch_id") branchId: String?,
        @Query("order_id") cartId: String?,
        @Query("filter[status]") status: String = "visible",
        @Query("pagination_links") paginationLinks: Boolean = true,
        @Query("include") include: String = "product_images,brand,category",
        @Query("fields[categories]") categoryFields: String = "id,name",
        @Query("extra_fields[brands]") extraFields: String = "redbull_request_status",
        @Query("extra_fields[products]") productExtraFields: String = "has_alternatives_in_stock,inventory_quantity,account_price_cents,quantity_in_order,item_in_order_sold_by_piece,in_user_products,in_branch_products"
    ): JsonDocument<List<ProductResponse>>

    /**
     * Same shaping as fetchCollectionProducts but without filter[collection_id]. Any collection
     * scoping must therefore already be part of the url.
     */
    @GET
    suspend fun fetchCollectionProductsByUrl(
        @Url url: String,
        @Query("branch_id") branchId: String?,
        @Query("order_id") cartId: String?,
        @Query("filter[status]") status: String = "visible",
        @Query("pagination_links") paginationLinks: Boolean = true,
        @Query("include") include: String = "product_images,brand,category",
        @Query("fields[categories]") categoryFields: String = "id,name",
        @Query("extra_fields[brands]") extraFields: String = "redbull_request_status",
        @Query("extra_fields[products]") productExtraFields: String = "has_alternatives_in_stock,inventory_quantity,account_price_cents,quantity_in_order,item_in_order_sold_by_piece,in_user_products,in_branch_products"
    ): JsonDocument<List<ProductResponse>>

    /**
     * The document's data is typed nullable, so a reply without a cart parses to a null payload
     * rather than failing. A null branchId omits branch_id.
     */
    @GET("/v1/cart?include=branch,children")
    suspend fun fetchCart(
        @Query("branch_id") branchId: String?,
        @Query("extra_fields[orders]") ordersExtraFields: String = "combined_item_count,combined_total_cents,combined_subtotal_cents,combined_tax_total_cents,max_product_lead_time_in_days"
    ): JsonDocument<OrderResponse?>

    /**
     * The branch id is needed twice: once as the path segment and once as the branch_id query. The
     * caller supplies the two separately, and nothing here ties them together.
     */
    @GET("/v1/branches/{branch_id}?include=payment_methods&extra_fields[branches]=customer_id,available_limit_cents,wallet_balance_cents,post_paid_available_cents,financing_type&extra_fields[payment_methods]=available_credit_line_cents,payment_term,monthly_interest_rate,icon_url")
    suspend fun fetchPaymentTerm(@Path("branch_id") branchId: String, @Query("branch_id") branchId2: String): JsonDocument<BranchResponse>

    /**
     * Identical in path, include and body type to duplicateOrder. The server can tell the two
     * apart only by the content of the OrderResponse sent.
     */
    @POST("/v1/cart?include=branch")
    suspend fun createCart(
        @Body orderResponse: OrderResponse
    ): JsonDocument<OrderResponse?>

    @POST("/v1/cart?include=branch")
    suspend fun duplicateOrder(
        @Body orderResponse: OrderResponse
    ): JsonDocument<OrderResponse?>

    /**
     * Compared with fetchCart, this also includes the branch shipping address and asks for
     * has_invalid_quantity among the extra fields.
     */
    @GET("/v1/cart?include=branch,branch.shipping_address,children")
    suspend fun fetchCartDetails(
        @Query("branch_id") branchId: String?,
        @Query("extra_fields[orders]") ordersExtraFields: String = "has_invalid_quantity,combined_item_count,combined_total_cents,combined_subtotal_cents,combined_tax_total_cents,max_product_lead_time_in_days"
    ): JsonDocument<OrderResponse?>

    /**
     * Deletes the cart for the given branch; a null branchId sends the request with no branch_id
     * at all.
     */
    @DELETE("/v1/cart")
    suspend fun deleteCart(
        @Query("branch_id") branchId: String?
    )

    @GET
    suspend fun fetchOrders(
        @Url url: String
    ): JsonDocument<List<OrderResponse>>

    /**
     * branch_id goes in the query and the line item in the body. The reply embeds the order, its
     * branch and the product category, with categories narrowed to id and name by default.
     */
    @POST("/v1/line_items?include=order,order.branch,product.category")
    suspend fun createLineItems(
        @Query("branch_id") branchId: String?,
        @Body lineItemForm: LineItemResponse,
        @Query("fields[categories]") categoryFields: String = "id,name"
    ): JsonDocument<LineItemResponse>

    /**
     * Both parameters are nullable, but a null lineItemId makes Retrofit throw
     * IllegalArgumentException before any request, because path values may not be null. A null
     * branchId is simply omitted.
     */
    @DELETE("/v1/line_items/{line_item_id}")
    suspend fun deleteLineItem(
        @Path("line_item_id") lineItemId: String?,
        @Query("branch_id") branchId: String?
    )

    /**
     * Each null filter is dropped. With both orderId and productId null, the request lists line
     * items without either filter.
     */
    @GET("/v1/line_items?include=product.category")
    suspend fun fetchLineItem(
        @Query("filter[order_id]") orderId: String?,
        @Query("filter[product_id]") productId: String?,
        @Query("fields[products]") productFields: String = "id,name,category",
        @Query("fields[categories]") categoryFields: String = "id,name"
    ): JsonDocument<List<LineItemResponse>>

    @GET
    suspend fun fetchLineItems(
        @Url url: String
    ): JsonDocument<List<LineItemResponse>>

    /**
     * As in deleteLineItem, a null orderId fails in Retrofit before sending. The extra fields
     * match fetchCartDetails, so an order fetched by id carries the same totals as the cart.
     */
    @GET("/v1/orders/{order_id}?include=branch")
    suspend fun fetchOrderById(
        @Path("order_id") orderId: String?,
        @Query("extra_fields[orders]") ordersExtraFields: String = "has_invalid_quantity,combined_item_count,combined_total_cents,combined_subtotal_cents,combined_tax_total_cents,max_product_lead_time_in_days"
    ): JsonDocument<OrderResponse?>

    /**
     * The fixed query asks for zero entries and a total count statistic. By default it filters to
     * new arrivals for the user, and passing false sends filter[new_arrivals_for_user]=false
     * rather than dropping the filter.
     */
    @GET("/v1/products?page[size]=0&stats[total]=count")
    suspend fun fetchNewProductCount(
        @Query("filter[new_arrivals_for_user]") newArrivals: Boolean = true
    ): JsonDocument<List<ProductResponse>?>

    /**
     * Relative path, as noted above. The parameter named page fills page[size], and its default of
     * -1 is sent unchanged.
     */
    @GET("v1/categories?sort=position&filter[products_count][[gt]=0")
    suspend fun fetchUsersCategories(
        @Query("filter[root_for_branch_id]") branchId: String,
        @Query("page[size]") page: Int = -1
    ): JsonDocument<List<CategoryResponse>>

    /**
     * Posts the conversion form and reads no reply body.
     */
    @POST("v1/searchjoy/searches")
    suspend fun postSearchConversions(
        @Body form: SearchConversionsForm
    )

    @GET("v1/popular_searches")
    suspend fun fetchPopularSearches(): JsonDocument<List<PopularSearchResponse>?>

    /**
     * Differs from fetchPopularSearches in endpoint and in the fixed uniq_query filter applied to
     * the stored searches.
     */
    @GET("v1/searchjoy/searches?filter[uniq_query]=true")
    suspend fun fetchRecentSearches(): JsonDocument<List<RecentSearchResponse>?>

    /**
     * The default fields[products]=name narrows every products resource in the reply. The brands
     * extra field is requested for the included brand.
     */
    @GET("v1/products/{product_id}?include=alternatives,brand")
    suspend fun fetchProductAlternativesIds(
        @Path("product_id") productId: String,
        @Query("fields[products]") productsFields: String = "name",
        @Query("extra_fields[brands]") brandsExtraFields: String = "redbull_request_status"
    ): JsonDocument<ProductResponse>

    /**
     * Paging is entirely caller-driven, with no defaults, and the reply includes each
     * transaction's settlement and payment.
     */
    @GET("v1/customers/{customer_id}/postpaid_transactions?include=settlement,payment")
    suspend fun fetchPostPaidTransactions(
        @Path("customer_id") customerId: String,
        @Query("page[number]") page: Int,
        @Query("page[size]") pageSize: Int,
    ): JsonDocument<List<PostPaidTransactionResponse>?>

    @GET
    suspend fun fetchInvoicesBySettlementId(
        @Url url: String,
    ): JsonDocument<List<InvoiceResponse>?>

    /**
     * Null branchId or orderId are omitted. The default extra fields add stock, pricing, cart and
     * warehouse membership data, along with search_id.
     */
    @GET("v1/products/{product_id}")
    suspend fun fetchProductById(
        @Path("product_id") productId: String,
        @Query("branch_id") branchId: String?,
        @Query("order_id") orderId: String?,
        @Query("include") include: String = "product_images,brand,category",
        @Query("fields[categories]") categoryFields: String = "id,name",
        @Query("extra_fields[brands]") brandsExtraFields: String = "redbull_request_status",
        @Query("extra_fields[products]") extraFields: String = "has_alternatives_in_stock,inventory_quantity,in_user_products,in_branch_products,quantity_in_order,item_in_order_sold_by_piece,search_id,account_price_cents"
    ): JsonDocument<ProductResponse>

    /**
     * Both filters default to null and are then omitted. Example: fetchInvoices(orderId = "5")
     * sends filter[order_id]=5 and extra_fields[invoices]=pdf_en only.
     */
    @GET("/v1/invoices")
    suspend fun fetchInvoices(
        @Query("filter[order_id]") orderId: String? = null,
        @Query("filter[sequential_id]") invoiceId: String? = null,
        @Query("extra_fields[invoices]") extraFields: String = "pdf_en"
    ): JsonDocument<List<InvoiceResponse>?>

    @GET("/v1/report_date_options")
    suspend fun fetchReportDateOptions(): JsonDocument<List<ReportDateOptionResponse>>

    @GET
    suspend fun fetchCategories(
        @Url url: String
    ): JsonDocument<List<CategoryResponse>>

    /**
     * The parameter named categoryId fills filter[owner_id], and each filter comes back with its
     * filter_values included.
     */
    @GET("/v1/filters?include=filter_values")
    suspend fun fetchFilter(
        @Query("filter[owner_id]") categoryId: String
    ): JsonDocument<List<FilterResponse>>

    /**
     * Example: fetchProducts("tea") sends filter[name][match]=tea, fields[products]=name,
     * page[number]=1 and page[size]=20, plus the fixed visible-status filter.
     */
    @GET("v1/products?filter[status]=visible")
    suspend fun fetchProducts(
        @Query("filter[name][match]") search: String,
        @Query("fields[products]") productsFields: String = "name",
        @Query("page[number]") pageNumber: Int = 1,
        @Query("page[size]") pageSize: Int = 20
    ): JsonDocument<List<ProductResponse>?>

    /**
     * Locale, sort, pagination links and product extra fields are all fixed in the path. Only the
     * product id, the optional branch and cart ids, and the brand extra field vary.
     */
    @GET("v1/products/upselling?include=brand,product_images&filter[status]=visible&extra_fields[products]=has_alternatives_in_stock,inventory_quantity,in_user_products,in_branch_products,quantity_in_order,item_in_order_sold_by_piece,account_price_cents&sort=product_images.position&pagination_links=true&locale=en")
    suspend fun fetchProductsYouMayAlsoLike(
        @Query("product_id") productId: String,
        @Query("branch_id") branchId: String?,
        @Query("order_id") cartId: String?,
        @Query("extra_fields[brands]") brandsExtraFields: String = "redbull_request_status"
    ): JsonDocument<List<ProductResponse>>

    /**
     * Returns one account with its customer included.
     */
    @GET("/v1/accounts/{account_id}?include=customer")
    suspend fun fetchAccountById(
        @Path("account_id") accountId: String
    ): JsonDocument<AccountResponse>

    @POST("/v1/accounts")
    suspend fun createAccount(
        @Body accountResponse: AccountResponse
    ): JsonDocument<AccountResponse>

    /**
     * Shares /v1/payments with createOrderPayment but sends an AuthorizeCardForm, and types the
     * reply payload as nullable.
     */
    @POST("/v1/payments")
    suspend fun authorizeCard(
        @Body authorizeCardForm: AuthorizeCardForm
    ): JsonDocument<PaymentResponse?>

    /**
     * A null branchId omits branch_id. fetchSections below follows the same rule.
     */
    @GET("v1/cms/banners?include=collection")
    suspend fun fetchBanners(
        @Query("branch_id") branchId: String?
    ): JsonDocument<List<BannerResponse>>

    @GET("v1/cms/sections?include=collections&extra_fields[collections]=products_count&sort=position")
    suspend fun fetchSections(
        @Query("branch_id") branchId: String?
    ): JsonDocument<List<SectionResponse>>

    /**
     * The collection set is fixed by filter[tag]=top, and the payload is typed nullable.
     */
    @GET("/v1/cms/collections?filter[tag]=top")
    suspend fun fetchComplementCartCollections(): JsonDocument<List<CollectionResponse>?>

    @GET("/v1/cms/collections/{collection_id}")
    suspend fun fetchCollectionById(
        @Path("collection_id") collectionId: String
    ): JsonDocument<CollectionResponse>

    /**
     * Sends the ticket model as the body; no reply is parsed.
     */
    @POST("/v1/tickets")
    suspend fun createTicket(@Body ticketResponse: TicketResponse)

    @GET("/v1/ticket_topics")
    suspend fun fetchTicketTopics(): JsonDocument<List<TicketTopicResponse>?>

    /**
     * Here branchId is non-null, so branch_id is always sent. The fixed query limits rules to
     * active ones with customer progress.
     */
    @GET("/v1/wallet_promo_rules?extra_fields[wallet_promo_rules]=customer_progress&filter[active]=true")
    suspend fun fetchWalletPromos(@Query("branch_id") branchId: String): JsonDocument<List<WalletPromoRuleResponse>?>

    @GET
    suspend fun fetchWalletEvents(
        @Url url: String
    ): JsonDocument<List<WalletEventResponse>>

    @GET("/v1/warehousing_types?filter[filterable_uids]=true")
    suspend fun fetchWarehousingTypes(): JsonDocument<List<WarehousingTypeResponse>?>

    /**
     * POSTs the device form to /v1/devices; no reply is parsed.
     */
    @POST("/v1/devices")
    suspend fun updatePushToken(
        @Body deviceForm: DeviceForm
    )

    /**
     * Both filters are required strings, so both are always sent.
     */
    @GET("/v1/branch_products")
    suspend fun getAccountProduct(
        @Query("filter[product_id]") productId: String,
        @Query("filter[branch_id]") branchId: String,
    ): JsonDocument<List<BranchProductsForm>?>

    @POST("/v1/branches")
    suspend fun createBranch(@Body branchResponse: BranchResponse): JsonDocument<BranchResponse?>

    @POST("/v1/branch_products")
    suspend fun addProductToMyWarehouse(@Body form: BranchProductsForm)

    /**
     * branchIds is a single string, so several branch ids reach the server only as whatever one
     * value the caller builds. Branches come back included, trimmed to id and name.
     */
    @GET("/v1/branch_products?include=branch&fields[branches]=id,name")
    suspend fun fetchBranchProductsByProductId(
        @Query("filter[branch_id]") branchIds: String,
        @Query("filter[product_id]") productId: String,
    ): JsonDocument<List<BranchProductsForm>?>

    /**
     * Takes the id of a branch_products resource, the kind returned by getAccountProduct and
     * fetchBranchProductsByProductId.
     */
    @DELETE("/v1/branch_products/{branch_product_id}")
    suspend fun deleteAccountProductId(@Path("branch_product_id") branchProductId: String)

    @GET("/v1/settings")
    suspend fun getSettings(): JsonDocument<List<SettingsResponse>?>

    /**
     * Sends the whole BranchResponse and returns the updated branch without any include.
     */
    @PUT("/v1/branches/{branch_id}")
    suspend fun updateBranch(
        @Path("branch_id") branchId: String,
        @Body branchResponse: BranchResponse
    ): JsonDocument<BranchResponse>

    @PUT("/v1/orders/{order_id}/adjust_line_items_based_on_stock")
    suspend fun adjustQuantities(
        @Path("order_id") orderId: String
    )

    /**
     * Unlike fetchBranchDetails, include and extra_fields are defaults the caller can replace, and
     * financing_type is not requested.
     */
    @GET("/v1/branches/{branch_id}")
    suspend fun fetchBranchById(
        @Path("branch_id") branchId: String,
        @Query("include") include: String = "shipping_address",
        @Query("extra_fields[branches]") extraFields: String = "customer_id,delivery_days"
    ): JsonDocument<BranchResponse>

    @GET
    suspend fun fetchBranchesDetails(
        @Url url: String
    ): JsonDocument<List<BranchResponse>?>

    @GET("/v1/brands/{brand_id}")
    suspend fun fetchBrandById(
        @Path("brand_id") brandId: String,
        @Query("extra_fields[brands]") extraFields: String = "redbull_request_status"
    ): JsonDocument<BrandResponse>

    @GET
    suspend fun fetchBrands(
        @Url url: String
    ): JsonDocument<List<BrandResponse>>

    /**
     * Posts the request model for a brand's VIP request; no reply body is read.
     */
    @POST("/v1/redbull_vip_requests")
    suspend fun createRedBullRequest(
        @Body redBullRequestResponse: RedBullRequestResponse,
    )

    /**
     * The default include pulls payment methods, the financing term and its payment term, and
     * accounts with vertical and cuisine. The three extra_fields defaults add consumption, due
     * amount, credit line and icon data.
     */
    @GET("/v1/customers/{customer_id}")
    suspend fun fetchCustomerById(
        @Path("customer_id") customerId: String,
        @Query("include") include: String = "customer_payment_methods,customer_payment_methods.payment_method,financing_term.payment_term,accounts.account_vertical.vertical,accounts.account_cuisines.cuisine",
        @Query("extra_fields[customers]") customerExtraFields: String = "current_month_consumption_cents,due_amount_cents",
        @Query("extra_fields[customer_payment_methods]") customerPaymentMethodExtraFields: String = "payment_term,available_credit_line_cents,monthly_interest_rate,icon_url,amount_spent_cents",
        @Query("extra_fields[payment_methods]") paymentMethodExtraFields: String = "icon_url"
    ): JsonDocument<CustomerResponse>

    @GET
    suspend fun fetchCuisines(
        @Url url: String
    ): JsonDocument<List<CuisineResponse>>
}
