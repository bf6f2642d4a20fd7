/*
 * Pages through product search results by name: firstPage builds the search URL from the text,
 * cart id and optional branch id, and load fetches each page, passing on the result's data and
 * next page key.
 */
package com.melmerio.oneorder.gateways.pagination

import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.vo.Product
import javax.inject.Inject

class ProductSearchPagingSource @Inject constructor(private val productsGateway: ProductsGateway,
                                                    private val searchText: String?,
                                                    var cartId: String?,
                                                    private val branchId: String?) :
    PagingDataSource<Product, String>() {

    /**
     * Guarded by this instance's monitor; only later firstPage calls pick up the new cart id.
     */
    fun updateCartId(cartId: String?) {
        synchronized(this) {
            this.cartId = cartId
        }
    }

    override fun firstPage(): String {
        return UrlFactory.productsSearchUrl(searchText,
            cartId,
            branchId)
    }

    override suspend fun load(page: String): PagingData<Product, String> {
        return try {
            val result = productsGateway.fetchProductsPageByName(page ?: firstPage())
            PagingData.success(result.data, result.nextPage)
        } catch (e: Throwable) {
            // Any Throwable becomes an error page rather than escaping load.
            PagingData.error(e)
        }
    }
}
