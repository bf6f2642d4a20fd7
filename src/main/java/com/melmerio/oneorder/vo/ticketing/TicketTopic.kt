/*
 * Holds a ticket topic as four nullable strings, shows it in the generic selector with
 * empty-string fallbacks for a missing name or id, and passes it through Android Parcels; the
 * Parcel constructor must read fields in the order writeToParcel writes them: id, uid, name,
 * description.
 */
package com.melmerio.oneorder.vo.ticketing

import android.os.Parcel
import android.os.Parcelable

import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder

data class TicketTopic(
    val id: String?,
    val uid: String?,
    val name: String?,
    val description: String?
): SelectionNameHolder, Parcelable {
    override val selectionName: String get() = name ?: ""

    override val selectionId get() = id ?: ""

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uid)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild topics; newArray returns
     * all-null slots for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<TicketTopic> {
        override fun createFromParcel(parcel: Parcel): TicketTopic {
            return TicketTopic(parcel)
        }

        override fun newArray(size: Int): Array<TicketTopic?> {
            return arrayOfNulls(size)
        }
    }
}
