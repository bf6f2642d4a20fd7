package com.melmerio.oneorder.gateways.network.response.auth

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.vo.CountryApp
import com.melmerio.oneorder.vo.User

/**
 * apiUrl picks the first app whose name contains "ecommerce". A null name never matches.
 */
data class LoginResponseForm(
    @SerializedName("user")
    val user: User,
    @SerializedName("country_apps")
    val countryApps: List<CountryApp>
) {
    // Uses the ecommerce app's API, falling back to the default one.
    fun apiUrl(): String =
        countryApps.firstOrNull { it.name?.contains("ecommerce") == true }?.apiUrl()
            ?: "https://api.shop-backend.example/"

}
