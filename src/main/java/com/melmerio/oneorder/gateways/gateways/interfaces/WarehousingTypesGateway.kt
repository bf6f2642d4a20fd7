package com.melmerio.oneorder.gateways.gateways.interfaces

import com.melmerio.oneorder.vo.WarehousingType

/**
 * Takes no parameters, so the request carries no branch or customer id.
 */
interface WarehousingTypesGateway {
    /**
     * fetches the warehousing types from the server
     * @return returns a list of the warehousing categories
     */
    suspend fun fetchWarehousingTypes(): List<WarehousingType>
}
