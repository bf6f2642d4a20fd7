/*
 * Fetches warehousing types from the JSON API service and converts each response object to a
 * model, logging the mapped list. A null data field yields an empty list.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import com.melmerio.oneorder.gateways.gateways.interfaces.WarehousingTypesGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.network.response.WarehousingTypeResponse
import com.melmerio.oneorder.vo.WarehousingType
import javax.inject.Inject
import timber.log.Timber

class WarehousingTypesRepository @Inject constructor(
    private val networkModule: ProvideNetworkModule,
) : WarehousingTypesGateway {
    override suspend fun fetchWarehousingTypes(): List<WarehousingType> {
        // The logged result is a separate mapping of the same data. When data is null, the log
        // shows null while the method returns an empty list.
        return networkModule.jsonApiService
            .fetchWarehousingTypes()
            .let { response ->
                val result = (response.data as List<WarehousingTypeResponse>?)?.map { responseObject ->
                    responseObject.toModel()
                }
                Timber.d("fetchWarehousingTypes: $result")
                (response.data as List<WarehousingTypeResponse>?)?.map { responseObject ->
                    responseObject.toModel()
                } ?: emptyList()
            }
    }
}
