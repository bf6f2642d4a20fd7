/*
 * Parcelable country value that shows its name and id in pickers, with an empty string replacing
 * either one when null, and also carries URL, flag and ISO code data.
 */
package com.melmerio.oneorder.vo

import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
        val id: String? = null,
        val name: String? = null,
        val baseUrl: String? = null,
        val flag: String? = null,
        val iso: String? = null,
        val iso3: String? = null
) : NameProvider, SelectionNameHolder {
    companion object {
        /**
         * These are two-letter ISO 3166 country codes: EG for Egypt and AE for the United Arab
         * Emirates.
         */
        const val IOS_EG = "EG"
        const val IOS_UAE = "AE"
    }

    override fun provideName(): String? {
        return name ?: ""

    }

    override val selectionName: String get() {
        return name ?: ""
    }

    override val selectionId: Any get() {
        return id ?: ""
    }
}
