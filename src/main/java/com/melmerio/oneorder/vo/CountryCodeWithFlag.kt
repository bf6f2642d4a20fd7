/*
 * Maps a country record from JSON through Gson, including its flags, names, two-letter code and
 * dial-code parts. It shows the common name in the generic selector and uses the code as its key.
 */
package com.melmerio.oneorder.vo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryCodeWithFlag(
    val flags: Flags,
    val name: Name,
    @SerializedName(value = "cca2")
    val code: String,
    @SerializedName(value = "idd")
    val dialCode: DialCode,
    val translations: Translations,
    var localizedName: String? = null,
    var combinedDialCode: String? = null
) :
    Parcelable, SelectionNameHolder {
    override val selectionName: String
        get() = name.common
    /**
     * The "cca2" code is unique per country, so it serves as the selection key.
     */
    override val selectionId: Any
        get() = code
}
