/*
 * Holds one country's app entry as parsed by Gson: its country, its live and test API URLs, and a
 * hyphenated name. It gives the country name to both display interfaces, picks a base URL for the
 * build type, and derives a lowercase ISO code.
 */
package com.melmerio.oneorder.vo

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.BuildConfig
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryApp (
    var id:String? = null,
    var countryId:String? = null,
    var appId:String? = null,
    var country: Country? = null,
    @SerializedName("live_api_url")   var liveApiUrl:String? = null,
    @SerializedName("test_api_url")   var testApiUrl:String? = null,
    @SerializedName("name")var name:String? = null
):NameProvider, SelectionNameHolder {

    override fun provideName(): String {
        return country?.name ?: ""
    }

    fun apiUrl(): String {
        // BuildConfig.IS_DEV chooses the test URL. Both branches fall back to the same default
        // when the server sent no URL.
        return if (BuildConfig.IS_DEV) {
            testApiUrl ?: "https://api.shop.example/"
        }else{
            liveApiUrl ?: "https://api.shop.example/"
        }
    }

    // Second part of the hyphenated name, falling back to the country's ISO code
    val iso: String? get() {
        // For example, name "x-AE" gives "ae". A name with no hyphen has no second part, so
        // country.iso is used instead, and the result is null if both are missing.
        return name?.split("-")?.getOrNull(1)?.lowercase() ?: country?.iso?.lowercase()
    }

    override val selectionName: String
        get() = country?.name ?: ""

    /**
     * Keyed by countryId, not id. An empty string is used when countryId is null.
     */
    override val selectionId: Any
        get() = countryId ?: ""

    companion object {
        const val EGYPT_ISO = "eg"
        const val UAE_ISO = "ae"
    }
}
