/*
 * Pairs optional user details with a status string and the country apps; the companion holds two
 * status string constants.
 */
package com.melmerio.oneorder.ui.authentication.login.models

import com.melmerio.oneorder.vo.CountryApp
import com.melmerio.oneorder.vo.UserDetails

data class LoginStatus(
    val userDetails: UserDetails?,
    val status: String,
    val countryApps: List<CountryApp>
) {
    companion object {
        const val LOGGED_IN = "logged_in"
        const val COUNTRY_SELECTOR = "country_selector"
    }
}
