/*
 * Declares a paged cuisine listing whose page is chosen by the caller's url.
 */
package com.melmerio.oneorder.gateways.gateways.interfaces

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.vo.customer.Cuisine

interface CuisinesGateway {

    suspend fun fetchCuisines(url: String): PaginationListObject<Cuisine>
}
