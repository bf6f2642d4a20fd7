/*
 * Declares lookups for countries of origin through a paged url, for all countries as a nullable
 * list, and for cities of an optional country ISO code.
 */
package com.melmerio.oneorder.gateways.gateways.interfaces

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.vo.City
import com.melmerio.oneorder.vo.Country

interface CountryGateway {

    suspend fun fetchCountriesOfOrigin(url: String): PaginationListObject<Country>

    suspend fun fetchCountries(): List<Country>?

    suspend fun fetchCities(countryIso: String?): List<City>
}
