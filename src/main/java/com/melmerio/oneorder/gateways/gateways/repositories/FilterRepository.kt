/*
 * Fetches the filters for a category from the JSON API, maps them to models and returns only the
 * first one.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import com.melmerio.oneorder.gateways.gateways.interfaces.FilterGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.vo.Filter

import javax.inject.Inject

import timber.log.Timber

class FilterRepository @Inject constructor(
    private val networkModule: ProvideNetworkModule
) : FilterGateway {

    override suspend fun fetchFilter(categoryId: String): Filter? {
        val response = networkModule.jsonApiService.fetchFilter(categoryId)
        // The data is mapped here for the log and mapped again below, so toModel runs twice for
        // each item.
        Timber.d("fetchFilter succeed: ${response.data?.map { it.toModel() }}")
        val items = response.data?.map { it.toModel() }
        // The result is null when the response data is null or the list is empty.
        return items?.firstOrNull()
    }

}
