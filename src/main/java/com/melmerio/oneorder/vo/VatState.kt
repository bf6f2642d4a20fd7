/*
 * A parcelable VAT state that serves as both a selector entry and a name provider. A null name or
 * id becomes an empty string.
 */
package com.melmerio.oneorder.vo

import android.os.Parcelable
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class VatState(val id: String?, val name: String?): Parcelable, SelectionNameHolder, NameProvider {
    override val selectionName: String
        get() = name ?: ""

    /**
     * With a null id this returns "", so two states that both lack an id share the same
     * selectionId.
     */
    override val selectionId: Any
        get() = id ?: ""

    override fun provideName(): String {
        return name ?: ""
    }

}
