/*
 * Contract for loading the flagged country list once, then listing it, looking up by ISO code, and
 * searching it.
 */
package com.melmerio.oneorder.gateways.helper

import com.melmerio.oneorder.vo.CountryCodeWithFlag

interface CountryCodesLoader {
    suspend fun initCountryCodes()
    fun getCountryCodes(): List<CountryCodeWithFlag>
    fun getCountryWithIsoCode(isoCode: String): CountryCodeWithFlag?
    fun searchForCode(searchText: String): List<CountryCodeWithFlag>
}
