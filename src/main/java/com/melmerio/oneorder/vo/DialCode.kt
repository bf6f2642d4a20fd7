/*
 * Pairs a dial code root with its list of suffixes and makes the pair Parcelable by writing the
 * root string and then the string list, which the parcel constructor reads back in that order.
 */
package com.melmerio.oneorder.vo

import android.os.Parcel
import android.os.Parcelable

data class DialCode(
    val root: String,
    val suffixes: List<String>
) : Parcelable {
    /**
     * The non-null assertions throw if the parcel holds a null string or list at these positions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(root)
        parcel.writeStringList(suffixes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DialCode> {
        override fun createFromParcel(parcel: Parcel): DialCode {
            return DialCode(parcel)
        }

        override fun newArray(size: Int): Array<DialCode?> {
            return arrayOfNulls(size)
        }
    }

}
