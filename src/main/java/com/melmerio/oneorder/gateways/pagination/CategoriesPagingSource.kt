/*
 * Pages through all categories using the categories gateway. The first request uses the fixed URL
 * from firstPage, and each later request uses the nextPage key from the previous result.
 */
package com.melmerio.oneorder.gateways.pagination

import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.CategoriesGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.vo.Category

class CategoriesPagingSource(private val categoriesGateway: CategoriesGateway) : PagingDataSource<Category, String>() {

    override fun firstPage(): String {
        return UrlFactory.categoryDetailsUrl()
    }

    override suspend fun load(page: String): PagingData<Category, String> {
        return try {
            // Any Throwable from the fetch, network or parsing alike, is turned into an error
            // result instead of being rethrown.
            val paginationList = categoriesGateway.fetchAllCategories(page ?: firstPage())
            PagingData.success(paginationList.data, paginationList.nextPage)
        } catch (e: Throwable) {
            PagingData.error(e)
        }
    }
}
