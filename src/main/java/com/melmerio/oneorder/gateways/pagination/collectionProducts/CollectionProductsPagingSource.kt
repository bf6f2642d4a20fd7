package com.melmerio.oneorder.gateways.pagination.collectionProducts

import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.homemodels.CollectionObject
import javax.inject.Inject

/**
 * Paged product source for one collection; each page key from the gateway feeds the next load.
 */
class CollectionProductsPagingSource @Inject constructor(private val productsGateway: ProductsGateway, private val collection: CollectionObject, private val branchId: String?, private var cartId: String?): PagingDataSource<Product, String>() {

    /**
     * Later loads use the newest cart id; already loaded pages are not refetched.
     */
    fun setCartId(cartId: String?) =
        synchronized(this) {
            this.cartId = cartId
        }


    override fun firstPage(): String {
        return ""
    }

    /**
     * Gateway failures come back as an error page instead of being thrown, so the pager sees them
     * as data.
     */
    override suspend fun load(page: String): PagingData<Product, String> {
        try {
            // A collection without an id is sent as an empty id, not null. The first page ("") has
            // no page URL yet, so the gateway builds it from the collection.
            val result = productsGateway.fetchCollectionProducts(CollectionUrlObject(UrlFactory.productsUrl(), collection.queryUrl, page.ifEmpty { null }), collection.id ?: "", branchId, cartId)

            return PagingData.success(result.data, result.nextPage)

        } catch (t: Throwable) {
            return PagingData.error(t)
        }
    }
}
