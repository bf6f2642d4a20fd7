/*
 * Implements the products gateway by calling the network module's JSON API service and mapping
 * each ProductResponse to a Product model. Paged fetches return a PaginationListObject holding the
 * mapped products and the href of the response's next link. A caller passes that href back in as
 * the url to load the following page, and a null href means there are no more pages. Warehouse add
 * and remove calls change the server's branch-product links and then send a local
 * ACTION_PRODUCT_UPDATED broadcast through the application context. Apart from the injected
 * dependencies, no state is kept between calls.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorlerex.utils.pager.PaginationListObject
import com.google.gson.Gson
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.network.form.BranchProductsForm
import com.melmerio.oneorder.gateways.network.response.BranchResponse
import com.melmerio.oneorder.gateways.network.response.ProductResponse
import com.melmerio.oneorder.gateways.pagination.collectionProducts.CollectionUrlObject
import com.melmerio.oneorder.utils.extensions.toCSV
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.BranchProduct
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.homemodels.CollectionObject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class ProductsRepository @Inject constructor(
    @ApplicationContext private val application: Context,
    private val networkModule: ProvideNetworkModule,
    private val eventLogger: EventLogger) : ProductsGateway {

    /**
     * Loads one page from a full page url. The data!! throws if the response has no data, and
     * nextPage is null when there is no next link.
     */
    override suspend fun fetchMyListProductsPage(url: String): PaginationListObject<Product> {
        val response = networkModule.jsonApiService.fetchProductPageByUrl(url)
        Timber.d("fetchProductPage succeed")
        val products= (response.data!! as List<ProductResponse>).map { it.toModel() }
        val nextPage = response.links?.next?.href
        return PaginationListObject(products, nextPage)
    }

    /**
     * Same request, mapping and null-data behaviour as fetchMyListProductsPage.
     */
    override suspend fun fetchCategoryDetailsProductsPage(url: String): PaginationListObject<Product> {
        val response = networkModule.jsonApiService.fetchProductPageByUrl(url)
        Timber.d("fetchProductPage succeed")
        val products= (response.data!! as List<ProductResponse>).map { it.toModel() }
        val nextPage = response.links?.next?.href
        return PaginationListObject(products, nextPage)
    }

    override suspend fun fetchProductsPageByName(url: String): PaginationListObject<Product> {
        val response = networkModule.jsonApiService.fetchProductPageByUrl(url)
        Timber.d("fetchProductsByName succeed")
        val products = (response.data!! as List<ProductResponse>).map { it.toModel() }
        val nextPage = response.links?.next?.href
        return PaginationListObject(products, nextPage)
    }

    override suspend fun fetchProductsYouMayAlsoLike(
        productId: String,
        branchId: String,
        cartId: String
    ): List<Product> {
        // Empty branchId and cartId strings are turned into null before they are passed to the
        // service, so an empty id is never sent as a value.
        val response = networkModule.jsonApiService.fetchProductsYouMayAlsoLike(
            productId = productId,
            branchId = branchId.takeIf { it.isNotEmpty() },
            cartId = cartId?.takeIf { it.isNotEmpty() }
        )
        Timber.d("fetchProductPage succeed")
        return (response.data!! as List<ProductResponse>).map { it.toModel() }
    }

    override suspend fun addProductToMyWarehouse(product: Product, branchId: String, source: String) {

        // The id is null because this form asks for a new branch-product link. product.id!! throws
        // if the product has no id.
        val branchProductsForm = BranchProductsForm(
            id = null,
            product = ProductResponse(product.id!!),
            branch = BranchResponse(branchId)
        )

        networkModule.jsonApiService.addProductToMyWarehouse(branchProductsForm)
        //Send Notification
        sendProductUpdateNotification(product, source)
    }

    override suspend fun addProductToMyWarehouses(product: Product, toBeAddedBranches: List<Branch>, toBeRemovedBranches: List<Branch>,
                                                  toBeDeletedBranchProducts: List<BranchProduct>, source: String) {

        //Calculate the modifications
        val branchProductsFormCreate = toBeAddedBranches.map { branch ->
            BranchProductsForm(
                id = null,
                product = ProductResponse(product.id!!),
                branch = BranchResponse(branch.id!!),
                "create"
                )
        }.toMutableList()

        // Removal goes by existing branch-product ids, with product and branch left null and the
        // action set to "destroy". toBeRemovedBranches is used only for event logging below.
        val branchProductsFormDelete: List<BranchProductsForm> = toBeDeletedBranchProducts.map { branchProduct ->
            BranchProductsForm(
                id = branchProduct.id,
                product = null,
                branch = null,
                "destroy"
            )
        }

        // Creates come first and destroys follow, all in one list. For example, two added branches
        // and one deleted branch product give three forms: create, create, destroy.
        branchProductsFormCreate.addAll(branchProductsFormDelete)

        //Instantiate the API-Managed Product Object
        val productResponse = ProductResponse(id = product.id?:"", branchProducts = branchProductsFormCreate)

        // One request carries both the additions and the removals as the product's branchProducts.
        networkModule.jsonApiService.addProductToMyWarehouses(product.id!!, productResponse)

        //Report Events for Product Adding and Removing
        val productJSON = product.eventLog(null)

        /* Log Addition of Product */
        if(toBeAddedBranches.isNotEmpty()) {
            // Branch ids and account ids come out as parallel lists in the same order as
            // toBeAddedBranches.
            val branchesMap = mapOf("Branches" to toBeAddedBranches.map { it.id }, "Accounts" to toBeAddedBranches.map { it.accountId })
            eventLogger.logEvent("Product Added to List", productJSON, branchesMap)
        }

        /* Log Removal of Product */
        if(toBeDeletedBranchProducts.isNotEmpty()) {
            // The removal event fires only when toBeDeletedBranchProducts is non-empty, but it
            // lists the ids from toBeRemovedBranches.
            val branchesMap = mapOf("Branches" to toBeRemovedBranches.map { it.id }, "Accounts" to toBeRemovedBranches.map { it.accountId })
            eventLogger.logEvent("Product Removed from List", productJSON, branchesMap)
        }

        //Send Notification
        sendProductUpdateNotification(product, source)
    }

    override suspend fun removeProductFromMyWarehouse(product: Product, branchId: String, source: String) {
        // Finds the account product that links this product to the branch and takes the first
        // match. It throws if data is null or the list is empty.
        val accountProduct = networkModule.jsonApiService.getAccountProduct(product.id!!, branchId).data!!.first()
        Timber.d("getAccountProduct succeed: ${accountProduct.id} ${product.name}")

        // Deletes by the looked-up account product id, not by the product id.
        networkModule.jsonApiService.deleteAccountProductId(accountProduct.id!!)
        Timber.d("deleteAccountProductId succeed: ${product.id} ${product.name}")

        //Send Notification
        sendProductUpdateNotification(product, source)
    }

    override suspend fun fetchProductsByName(searchText: String): List<Product> {
        // This cast to a non-null List throws if the response data is null.
        val products = networkModule.jsonApiService.fetchProducts(searchText).data as List<ProductResponse>

        return products.map { it.toModel() }
    }

    override suspend fun fetchProductAlternatives(productId: String, cartId: String?, branchId: String?): List<Product> {
        // Fetches alternatives in two steps: first their ids, with a missing id becoming "",
        // joined by toCSV; then the products for those ids in the given branch and cart.
        val alternativeProductsIds = networkModule.jsonApiService.fetchProductAlternativesIds(productId).data?.alternatives?.map { it.id?:"" } ?: emptyList()
        val csvIds = alternativeProductsIds.toCSV()
        val response = networkModule.jsonApiService.fetchBannerProducts(productIds = csvIds, branchId = branchId, cartId = cartId)
        val alternativeProducts = response.data?.map{it.toModel()}
        // Keeps only products that are in stock, and a null quantity counts as 0. For example,
        // quantities of 3.0, 0.0 and null keep only the first product.
        return alternativeProducts?.filter { (it.inventoryQuantity?:0.0) > 0 } ?: emptyList()
    }

    override suspend fun fetchNewProductsCount(lastChecked: Date): Int {
        // lastChecked is only logged. The count request takes no arguments.
        Timber.d("fetchNewProductsCount $lastChecked")
        val meta = networkModule.jsonApiService.fetchNewProductCount().meta
        return  deserializeMeta(meta).also { Timber.d("fetchNewProductsCount $it") }
    }

    override suspend fun fetchCollectionProducts(
        collectionUrlObject: CollectionUrlObject,
        collectionId: String,
        branchId: String?,
        cartId: String?,
        filterType: CollectionObject.CollectionType
    ): PaginationListObject<Product> {
        // Picks the endpoint in this order. A pageUrl follows the next page with the url alone,
        // without branchId or cartId. PRODUCTS_FULL_QUERY prefixes "v1/" to queryUrl. A null
        // queryUrl uses apiUrl and collectionId. Any other queryUrl becomes "v1/products?"
        // followed by queryUrl.
        val dataResponse = if (collectionUrlObject.pageUrl == null) {
            if (filterType == CollectionObject.CollectionType.PRODUCTS_FULL_QUERY) {
                val url = "v1/${collectionUrlObject.queryUrl}"
                networkModule.jsonApiService.fetchCollectionProductsByUrl(url, branchId, cartId)
            } else{
                if (collectionUrlObject.queryUrl == null) {
                    networkModule.jsonApiService.fetchCollectionProducts(collectionUrlObject.apiUrl, collectionId, branchId, cartId)
                } else {
                    val url = "v1/products?${collectionUrlObject.queryUrl}"
                    networkModule.jsonApiService.fetchCollectionProductsByUrl(url, branchId, cartId)
                }
            }
        } else {
            networkModule.jsonApiService.fetchProductPageByUrl(collectionUrlObject.pageUrl)
        }

        Timber.d("fetchCollectionProducts: ${dataResponse.data}")

        // Null data yields an empty page here instead of an exception.
        val products = dataResponse.data?.map { it.toModel() }?: emptyList()

        val nextPageUrl = dataResponse.links?.next?.href

        return PaginationListObject(products, nextPageUrl)
    }

    override suspend fun fetchProductById(productId: String, branchId: String?, orderId: String?): Product {
        val dataResponse = networkModule.jsonApiService.fetchProductById(productId, branchId, orderId)
        Timber.d("fetchProductById: ${dataResponse.data}")
        // Throws if the response has no data.
        return dataResponse.data?.toModel()!!
    }

    private fun deserializeMeta(meta: Map<String, Any>?): Int {
        // Reads meta["stats"]["total"]["count"] through a Gson tree. The value is read as a double
        // and truncated, so 12.0 becomes 12. If any level is missing, the JSON object access
        // throws.
        return Gson().toJsonTree(meta?.get("stats")).getAsJsonObject().get("total").asJsonObject.get("count").asDouble.toInt()
    }

    private fun sendProductUpdateNotification(product: Product, source: String) {
        // Receivers have to register for this action string and read the product id and source
        // from these two extra keys. LocalBroadcastManager delivers the intent only inside this
        // app's process.
        val intent = Intent("ACTION_PRODUCT_UPDATED").apply {
            putExtras(bundleOf("KEY_PRODUCT_ID" to product.id, "KEY_UPDATE_SOURCE" to source))
        }
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent)
    }
}
