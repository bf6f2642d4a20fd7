package com.melmerio.oneorder.gateways.gateways.interfaces

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.gateways.pagination.collectionProducts.CollectionUrlObject
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.BranchProduct
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.homemodels.CollectionObject
import java.util.Date

/**
 * Several methods take three String ids in different orders. fetchProductAlternatives expects
 * (productId, cartId, branchId), but fetchProductsYouMayAlsoLike expects (productId, branchId,
 * cartId). Swapping them still compiles, so check the order at every call. fetchCollectionProducts
 * defaults filterType to PRODUCTS_FILTER_QUERY when it is left out.
 */
interface ProductsGateway {
    /**
     * fetch a product by its id
     * @param productId id of the product being required to be fetched
     * @return the product details
     */
    suspend fun fetchProductById(productId: String, branchId: String?, orderId: String?): Product

    /**
     * fetch the products which are similar to a branch product
     * @param productId the branch product id to fetch the similar products for it
     * @return the similar products
     */
    suspend fun fetchProductAlternatives(productId: String, cartId: String?, branchId: String?): List<Product>

    /**
     * fetch a products which would match the same family of a branch product
     * @param productId the branch product id to fetch the similar products to follow with it
     * @return the matching products
     */
    suspend fun fetchProductsYouMayAlsoLike(productId: String, branchId: String, cartId: String): List<Product>


    /**
     * fetch a products searching for their textEnglish/textArabic
     * @param searchText the searching query
     * @return the found products
     */
    suspend fun fetchProductsByName(searchText: String): List<Product>


    /**
     * @param product the product which its branch counts had been changed
     * @param source the name of activity whom the request had been originally originated from
     */
    suspend fun addProductToMyWarehouses(
        product: Product,
        toBeAddedBranches: List<Branch>,
        toBeRemovedBranches: List<Branch>,
        toBeDeletedBranchProducts: List<BranchProduct>,
        source: String
    )

    /**
     * perform a search to the server by [url] which contains all the search details
     * @return [PaginationListObject] containing the search result for paging
     */
    suspend fun fetchProductsPageByName(url: String): PaginationListObject<Product>

    /**
     * Takes a full page url like the other paged fetches here, so paging state lives in the url.
     */
    suspend fun fetchMyListProductsPage(url: String): PaginationListObject<Product>

    /**
     * @return the number of new products since [lastChecked]
     */
    suspend fun fetchNewProductsCount(lastChecked: Date): Int

    /**
     * perform a search to the server by [url] which contains all the search details
     * @return [PaginationListObject] containing the search result for paging
     */
    suspend fun fetchCategoryDetailsProductsPage(url: String): PaginationListObject<Product>

    /**
     * Removes the product from the needed branch warehouse
     * @param branchId the branch id
     * @param source the name of activity whom the request had been originally originated from
     */
    suspend fun removeProductFromMyWarehouse(product: Product, branchId: String, source: String)

    /**
     * @param product the product which its branch counts had been changed
     * @param branchId the branch id
     * @param source the name of activity whom the request had been originally originated from
     */
    suspend fun addProductToMyWarehouse(product: Product, branchId: String, source: String)

    /**
     * fetch the products of a specific collection
     * @param collectionUrlObject the object containing the required url variable and parameters
     * @param collectionId the selected collection id
     * @return PaginationListObject that contains pagination info and products
     */
    suspend fun fetchCollectionProducts(collectionUrlObject: CollectionUrlObject, collectionId: String, branchId: String?, cartId: String?, filterType: CollectionObject.CollectionType = CollectionObject.CollectionType.PRODUCTS_FILTER_QUERY): PaginationListObject<Product>

    /**
     * Each constant's value is its own name. Renaming a constant without changing its value keeps
     * the same string.
     */
    companion object {
        const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"
        const val ACTION_PRODUCT_UPDATED = "ACTION_PRODUCT_UPDATED"
        // The value stored under this key should match the source string passed to the warehouse
        // methods above.
        const val KEY_UPDATE_SOURCE = "KEY_UPDATE_SOURCE"
    }
}
