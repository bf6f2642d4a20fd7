/*
 * Declares a single suspend lookup of a category's filter, which may return null.
 */
package com.melmerio.oneorder.gateways.gateways.interfaces

import com.melmerio.oneorder.vo.Filter

interface FilterGateway {

    suspend fun fetchFilter(categoryId: String): Filter?
}
