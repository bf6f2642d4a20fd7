/*
 * Wraps a single png string so it can be passed through Parcels, written and read back as one
 * string.
 */
package com.melmerio.oneorder.vo

import android.os.Parcel
import android.os.Parcelable

data class Flags(
    val png: String

):Parcelable {
    /**
     * The assertion throws if the parcel holds a null at this position, since png cannot be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(png)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Flags> {
        override fun createFromParcel(parcel: Parcel): Flags {
            return Flags(parcel)
        }

        override fun newArray(size: Int): Array<Flags?> {
            return arrayOfNulls(size)
        }
    }

}
