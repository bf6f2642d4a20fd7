/*
 * Declares a paged brand listing by url and a lookup of a single brand, which may return null.
 */
package com.melmerio.oneorder.gateways.gateways.interfaces

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.vo.Brand

interface BrandGateway {

    suspend fun fetchBrands(url: String): PaginationListObject<Brand>

    suspend fun fetchBrandById(brandId: String): Brand?
}
