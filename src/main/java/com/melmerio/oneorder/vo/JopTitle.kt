/*
 * Parcelable title record for the generic selector, reporting a missing name or id as an empty
 * string rather than null.
 */
package com.melmerio.oneorder.vo

import android.os.Parcelable

import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder

import kotlinx.parcelize.Parcelize

@Parcelize
data class JopTitle(val id: String? = null, val name: String? = null, val uid: String? = null) : Parcelable, SelectionNameHolder {
    override val selectionName: String
        get() = name ?: ""

    override val selectionId: Any
        get() = id ?: ""
}
