/*
 * Implements ProductsSearchGateway on top of the JSON API service. It loads popular and recent
 * search texts into one SearchTextResponse, and it reports which product a search led to. The
 * popular list is always fetched. The recent list is fetched only for a logged-in user.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsSearchGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.network.response.PopularSearchResponse
import com.melmerio.oneorder.gateways.network.response.RecentSearchResponse
import com.melmerio.oneorder.gateways.network.response.SearchConversionsForm
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.SearchTextResponse
import timber.log.Timber
import javax.inject.Inject

class ProductSearchRepository @Inject constructor(
    private val networkModule: ProvideNetworkModule
) : ProductsSearchGateway {
    override suspend fun fetchSearchTexts(isUserLogged: Boolean): SearchTextResponse {
        val popularSearchesResponse = networkModule.jsonApiService.fetchPopularSearches().data
        Timber.d("popularSearchesResponse: ${popularSearchesResponse?.size}")
        // Guests get an empty recent list without a network call, so only logged-in users trigger
        // the recent-searches request.
        val recentSearchesResponse = if (!isUserLogged) {
            emptyList()
        } else {
            networkModule.jsonApiService.fetchRecentSearches().data
        }
        Timber.d("recentSearchesResponse: ${recentSearchesResponse?.size}")
        // Null data from either call becomes an empty list. Each element is cast to its response
        // type before toModel, so an element of another type throws ClassCastException.
        return SearchTextResponse(
            popularSearchesResponse?.map { (it as PopularSearchResponse).toModel() } ?: emptyList(),
            recentSearchesResponse?.map { (it as RecentSearchResponse).toModel() } ?: emptyList()
        )
    }

    override suspend fun postSearchConversions(product: Product) {
        // The conversion pairs the product's searchId with its id, linking the product back to the
        // search that surfaced it.
        val searchConversionsForm = SearchConversionsForm(product.searchId, product.id)
        Timber.d("searchConversionsForm: $searchConversionsForm")
        networkModule.jsonApiService.postSearchConversions(searchConversionsForm)
        Timber.d("postSearchConversions succeed: $searchConversionsForm")
    }
}
