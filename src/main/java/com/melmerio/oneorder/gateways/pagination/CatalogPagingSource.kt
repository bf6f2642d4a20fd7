/*
 * Loads pages of catalog products through the products gateway, starting from a URL that firstPage
 * builds from the category, cart, branch, filter and sort settings. Later pages use the nextPage
 * key the gateway returns, and any exception becomes an error result. updateCartId changes the
 * cart id that firstPage reads.
 */
package com.melmerio.oneorder.gateways.pagination

import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.ui.categorydetails.filters.models.CatalogProductFilterObject
import com.melmerio.oneorder.ui.categorydetails.filters.models.SortType
import com.melmerio.oneorder.ui.selectors.productfilters.CatalogFilters
import com.melmerio.oneorder.vo.Category
import com.melmerio.oneorder.vo.Product

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class CatalogPagingSource@Inject constructor(
        private val productsGateway: ProductsGateway,
        private val filters: CatalogFilters,
        private val category: Category?,
        private val branchId: String?,
        private var cartId: String?,
        private var filterObject:CatalogProductFilterObject,
        private val sortType: SortType) : PagingDataSource<Product, String>() {

    /**
     * Replaces the cart id under this instance's lock, so later firstPage calls build the URL with
     * the new cart.
     */
    fun updateCartId(cartId: String?) {
        synchronized(this) {
            this.cartId = cartId
        }
    }
    override fun firstPage(): String {
        Timber.d("firstPagecatID $category")
        return UrlFactory.categoryDetailsProductsUrl(
                categoryId = if (category?.id == "ID_NEW_ARRIVALS" || category?.id.isNullOrEmpty()) null else category?.id,
                cartId = cartId,
                branchId = if (cartId === null) branchId else null,
                filterBranchId = if (filters.myWarehouseOnly) branchId else null,
                featuredAt = if (category?.id == "ID_NEW_ARRIVALS") generateFeaturedAtDate() else null,
                filters = filterObject,
                sortType = sortType
        )
    }

    override suspend fun load(page: String): PagingData<Product, String> =
            try {
                val paginationList = productsGateway.fetchCategoryDetailsProductsPage(page
                        ?: firstPage())
                PagingData.success(paginationList.data, paginationList.nextPage)
            } catch (e: Throwable) {
                PagingData.error(e)
            }

    /**
     * Gives the date one month before now, in the default time zone, as yyyy-MM-dd. Calendar
     * clamps the day, so the 31st of a month that follows a 30-day month becomes the 30th.
     */
    private fun generateFeaturedAtDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val cal = Calendar.getInstance()
        cal.add(Calendar.MONTH, -1)
        return sdf.format(cal.time)
    }
}
