/*
 * Fetches brands from the JSON API service held by the injected network module and maps each
 * response item into a Brand model. The list call returns one page plus its next-page link, and
 * the single call returns null when the response has no data.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.gateways.gateways.interfaces.BrandGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.vo.Brand
import timber.log.Timber
import javax.inject.Inject

class BrandRepository @Inject constructor(private val networkModule: ProvideNetworkModule) : BrandGateway {

    override suspend fun fetchBrands(url: String): PaginationListObject<Brand> {

        val resp = networkModule.jsonApiService!!.fetchBrands(url)
        // A missing links block or next href yields a null next link, and the caller gets no
        // further page URL.
        val next = resp.links?.next?.href
        Timber.d("nextLink: $next")
        return PaginationListObject(
            resp.data?.map { it.toModel() } ?: emptyList(),
            next
        )

    }

    override suspend fun fetchBrandById(brandId: String): Brand? {
        val brand = networkModule.jsonApiService!!.fetchBrandById(brandId)
        Timber.d("fetchBrandById: ${brand.data}")
        return brand.data?.toModel()
    }

}
