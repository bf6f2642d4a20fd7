/*
 * Loads countries and cities from the JSON API service and maps each item with toModel. The
 * origin-country lookup follows a URL supplied by the caller. It wraps one page of results with
 * the next-page link for a pager.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.gateways.gateways.interfaces.CountryGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.vo.City
import com.melmerio.oneorder.vo.Country
import javax.inject.Inject
import timber.log.Timber

class CountryRepository @Inject constructor(
        private val networkModule: ProvideNetworkModule
) : CountryGateway {

    override suspend fun fetchCountries(): List<Country> {
        val response = networkModule.jsonApiService.fetchCountries().data
        Timber.d("fetchCountries succeed: ${response?.size}")
        return response?.map { it.toModel() }!!
    }

    override suspend fun fetchCities(countryIso: String?): List<City> {
        val response = networkModule.jsonApiService.fetchCities(countryIso).data
        Timber.d("fetchCities succeed: ${response?.size}")
        return response?.map { it.toModel() }!!
    }

    /**
     * This reuses the URL overload of fetchCountries, so each call fetches the page that the given
     * URL names.
     */
    override suspend fun fetchCountriesOfOrigin(url: String): PaginationListObject<Country> {
        val response = networkModule.jsonApiService.fetchCountries(url)
        Timber.d("fetchCountriesOfOrigin: ${response.data}")
        // A null data field gives an empty page. nextPage is null when links or next is missing,
        // and the caller can read that as no further page.
        return PaginationListObject(
                data = response.data?.map { it.toModel() } ?: emptyList(),
                nextPage = response.links?.next?.href
        )
    }

}
