/*
 * Wraps an optional location that Gson fills, and copies it through a Parcel using PlaceLocation's
 * own parcel layout.
 */
package com.melmerio.oneorder.vo.google

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlaceGeometry(
    @SerializedName("location")
    val location: PlaceLocation? = null
) : Parcelable {

    /**
     * A leading int flags whether a location follows. Zero yields null without reading any
     * further.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else PlaceLocation.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must write the same flag the constructor reads. The location's fields are then written
        // inline, not as a nested Parcelable with its own header.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceGeometry> {
        override fun createFromParcel(parcel: Parcel): PlaceGeometry {
            return PlaceGeometry(parcel)
        }

        override fun newArray(size: Int): Array<PlaceGeometry?> {
            return arrayOfNulls(size)
        }
    }
}
