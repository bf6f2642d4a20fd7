/*
 * Parses a bundled JSON asset of countries with Gson and fills each entry's localized name from
 * the Arabic translation when the device language is Arabic, otherwise from the common name. It
 * then keeps the list sorted by that name. initCountryCodes must run before the getters and
 * search, which otherwise see an empty list.
 */
package com.melmerio.oneorder.gateways.helper

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melmerio.oneorder.utils.AssetsUtils
import com.melmerio.oneorder.vo.CountryCodeWithFlag
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import java.util.Locale
import javax.inject.Inject

class CountryCodesLoaderImpl @Inject constructor(@ApplicationContext private val context: Context) :
    CountryCodesLoader {

    /**
     * Stays empty until initCountryCodes runs, and also stays empty if the JSON parses to null.
     */
    private var countryCodes: List<CountryCodeWithFlag> = listOf()


    override suspend fun initCountryCodes() {
        val json = AssetsUtils.loadFromAsset(context, "country_codes_with_flags.json")
        val listType: Type = object : TypeToken<List<CountryCodeWithFlag>>() {}.type
        val map = Gson().fromJson<List<CountryCodeWithFlag>>(json, listType)
        countryCodes = map?.map {
            (if (Locale.getDefault().language == "ar") it.copy(localizedName = it.translations.ara.common) else it.copy(
                localizedName = it.name.common
            ))
        }?.sortedBy { it.localizedName } ?: listOf()
    }

    override fun getCountryCodes(): List<CountryCodeWithFlag> {
        return countryCodes
    }

    override fun getCountryWithIsoCode(isoCode: String): CountryCodeWithFlag? {
        // The comparison ignores case, so "EG" and "eg" find the same entry; it returns null when
        // nothing matches.
        return countryCodes.firstOrNull { it.code.lowercase() == isoCode.lowercase() }
    }

    override fun searchForCode(searchText: String): List<CountryCodeWithFlag> {
        val searchByArabicName = countryCodes.filter {
            it.translations.ara.common.contains(searchText, true)
        }
        val searchByEnglishName = countryCodes.filter {
            it.name.common.contains(searchText, true)
        }
        val searchByIso3Code = countryCodes.filter {
            it.code.contains(searchText, true)
        }
        val searchByIso2Code = countryCodes.filter {
            it.combinedDialCode?.contains(searchText, true) ?: false
        }
        // Arabic-name matches come first, then English-name, code and dial-code matches, and
        // distinct keeps only the first position of an entry matched by several filters.
        return (searchByArabicName + searchByEnglishName + searchByIso3Code + searchByIso2Code).distinct()
    }

}
