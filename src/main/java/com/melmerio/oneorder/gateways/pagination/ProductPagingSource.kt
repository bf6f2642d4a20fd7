/*
 * Pages through products from UrlFactory.myListUrl: firstPage builds the URL from search text,
 * category, branch and cart id, and load fetches each page through ProductsGateway, taking the
 * next page key from the result.
 */
package com.melmerio.oneorder.gateways.pagination

import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.vo.Product
import javax.inject.Inject

class ProductPagingSource @Inject constructor(private val productsGateway: ProductsGateway,
                                              private val searchText: String?,
                                              private val categoryId: String?,
                                              private val branchId: String,
                                              var cartId: String?) :
    PagingDataSource<Product, String>() {

    /**
     * Locks on this instance while swapping cartId; the new value is seen only when firstPage next
     * builds a URL, not in next page keys already returned.
     */
    fun updateCartId(cartId: String?) {
        synchronized(this) {
            this.cartId = cartId
        }
    }

    override fun firstPage(): String {
        return UrlFactory.myListUrl(searchText, categoryId, branchId, cartId)
    }

    override suspend fun load(page: String): PagingData<Product, String> {
        return try {
            val result = productsGateway.fetchMyListProductsPage(page ?: firstPage())
            PagingData.success(result.data, result.nextPage)
        } catch (e: Throwable) {
            PagingData.error(e)
        }
    }
}
