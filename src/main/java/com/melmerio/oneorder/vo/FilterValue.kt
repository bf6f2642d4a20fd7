/*
 * One selectable value of a filter, which is Parcelable and can be used by the generic selector
 * through SelectionNameHolder. It writes id, value and filterId as three nullable strings, and the
 * parcel constructor reads them back in that order.
 */
package com.melmerio.oneorder.vo

import android.os.Parcel
import android.os.Parcelable

import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder

data class FilterValue(val id: String?, val value: String?, val filterId: String?) : Parcelable,
    SelectionNameHolder {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
        parcel.writeString(filterId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The selector gets value as the name and id as the identifier, each replaced by an empty
     * string when null, so a value with no id reports "" as its selectionId.
     */
    override val selectionName: String get() {
        return value ?: ""
    }

    override val selectionId: String get() {
        return id ?: ""
    }

    companion object CREATOR : Parcelable.Creator<FilterValue> {
        override fun createFromParcel(parcel: Parcel): FilterValue {
            return FilterValue(parcel)
        }

        override fun newArray(size: Int): Array<FilterValue?> {
            return arrayOfNulls(size)
        }
    }

}
