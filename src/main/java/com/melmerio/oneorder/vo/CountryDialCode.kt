/*
 * Maps a dial-code entry from JSON for the generic selector, keyed by country code.
 */
package com.melmerio.oneorder.vo

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryDialCode(
    @SerializedName("name")
    val name: String,
    @SerializedName("dial_code")
    val dialCode: String,
    @SerializedName("code")
    val countryCode: String
):SelectionNameHolder {
    /**
     * For example, dial code "+20" with code "EG" shows as "+20 (EG)".
     */
    override val selectionName: String
        get() = "$dialCode ($countryCode)"

    override val selectionId: Any
        get() = countryCode
}
