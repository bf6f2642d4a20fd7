/*
 * Loads the bundled country dial-code JSON asset and answers lookups from the parsed list.
 */
package com.melmerio.oneorder.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melmerio.oneorder.vo.CountryDialCode

class DialCodesUtils(
    private val context: Context
) {
    /**
     * Set only by initDialCodes; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialCodesList: List<CountryDialCode>

    fun initDialCodes() {
        val jsonString = AssetsUtils.loadFromAsset(
            context,
            "country_codes.json"
        )
        dialCodesList = Gson().fromJson(
            jsonString,
            object : TypeToken<List<CountryDialCode>>() {}.type
        )
    }

    fun getAllDialCode(): List<CountryDialCode> {
        return dialCodesList
    }

    fun findDialCode(iso2Code: String): CountryDialCode? {
        // Matches the ISO code case-sensitively and returns the first entry, or null.
        return dialCodesList.firstOrNull {
            it.countryCode == iso2Code
        }
    }
}
