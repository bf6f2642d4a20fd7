/*
 * Parcelable city value that fills pickers by name and id, substituting an empty string for a null
 * name or id so neither selectionName, selectionId nor provideName returns null.
 */
package com.melmerio.oneorder.vo

import androidx.annotation.NonNull
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class City(
        @NonNull
        val id: String? = null,
        val name: String? = null
) : SelectionNameHolder, NameProvider {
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
