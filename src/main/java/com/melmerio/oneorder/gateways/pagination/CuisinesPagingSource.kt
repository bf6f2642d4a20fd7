/*
 * Pages through cuisines that match a search text. firstPage builds the starting URL from that
 * text, and load fetches whichever page URL it is given.
 */
package com.melmerio.oneorder.gateways.pagination

import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.CuisinesGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.vo.customer.Cuisine

import javax.inject.Inject

class CuisinesPagingSource @Inject constructor(
        private val cuisinesGateway: CuisinesGateway,
        private val searchText: String
): PagingDataSource<Cuisine, String>() {
    override fun firstPage(): String {
        // searchText is non-null here, so every first page carries a search value, even an empty
        // one.
        return UrlFactory.cuisinesUrl(searchText = searchText)
    }

    override suspend fun load(page: String): PagingData<Cuisine, String> {
        return try {
            val paginationList = cuisinesGateway.fetchCuisines(page ?: firstPage())
            // The page data and the next page key from the gateway result are passed straight into
            // a success result.
            PagingData.success(paginationList.data, paginationList.nextPage)
        } catch (e: Throwable) {
            PagingData.error(e)
        }
    }
}
