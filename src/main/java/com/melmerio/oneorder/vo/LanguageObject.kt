/*
 * Parcelable language entry for the generic selector, shown by langName and identified by langIso,
 * both required non-null.
 */
package com.melmerio.oneorder.vo

import android.os.Parcelable

import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder

import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageObject(val langIso: String, val langName: String) : Parcelable, SelectionNameHolder {

    override val selectionName: String
        get() = langName

    override val selectionId: Any
        get() = langIso
}
