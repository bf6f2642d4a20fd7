/*
 * Pages through countries of origin. The first URL carries the optional search text and category
 * id, and later pages follow the nextPage key from each gateway response.
 */
package com.melmerio.oneorder.gateways.pagination

import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.CountryGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.vo.Country

import javax.inject.Inject

class CountryPagingSource @Inject constructor(
        private val countryGateway: CountryGateway,
        private val categoryId: String?,
        private val searchText: String?
): PagingDataSource<Country, String>() {

    override fun firstPage(): String {
        // Both arguments are nullable and are passed through unchanged, so an unfiltered list and
        // a search-filtered list use the same builder.
        return UrlFactory.countryUrl(searchText = searchText, categoryId = categoryId)
    }

    override suspend fun load(page: String): PagingData<Country, String> {
        return try {
            // A thrown exception becomes PagingData.error rather than escaping load.
            val paginationList = countryGateway.fetchCountriesOfOrigin(page ?: firstPage())
            PagingData.success(paginationList.data, paginationList.nextPage)
        } catch (e: Throwable) {
            PagingData.error(e)
        }
    }
}
