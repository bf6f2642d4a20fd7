/*
 * Pairs a SelectionNameHolder with a selection flag and parcels both, so lists can travel in
 * fragment arguments and be copied when toggled.
 */
package com.melmerio.oneorder.ui.selectors.genericselector

import android.os.Parcel
import android.os.Parcelable

data class SelectionObject(
    val o: SelectionNameHolder,
    val isSelected: Boolean = false,
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them: the holder, then the flag stored as an
     * int, where any non-zero value means selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<SelectionNameHolder>(SelectionObject::class.java.classLoader)!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(o, flags)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This creator is what lets getParcelableArrayList rebuild the items from the arguments
     * bundle.
     */
    companion object CREATOR : Parcelable.Creator<SelectionObject> {
        override fun createFromParcel(parcel: Parcel) = SelectionObject(parcel)
        override fun newArray(size: Int): Array<SelectionObject?> = arrayOfNulls(size)
    }
}
