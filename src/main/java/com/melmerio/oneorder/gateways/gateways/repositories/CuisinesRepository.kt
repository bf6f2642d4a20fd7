/*
 * Fetches one page of cuisines from a URL supplied by the caller and wraps the mapped items with
 * the next-page href for paging.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.gateways.gateways.interfaces.CuisinesGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.vo.customer.Cuisine
import javax.inject.Inject
import timber.log.Timber

class CuisinesRepository @Inject constructor(
        private val networkModule: ProvideNetworkModule
) : CuisinesGateway {

    override suspend fun fetchCuisines(url: String): PaginationListObject<Cuisine> {
        val resultData = networkModule.jsonApiService.fetchCuisines(url)
        Timber.d("response: ${resultData.data}")
        // The items mapped from data go in first and the next-page href second. toModel is called
        // with null for every cuisine.
        return PaginationListObject(
                resultData.data?.map { it.toModel(null) }!!,
                resultData.links?.next?.href
        )
    }

}
