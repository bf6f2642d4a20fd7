/*
 * Holds an optional latitude and longitude that Gson fills, and copies them through a Parcel. Each
 * coordinate is written as a presence int, followed by its double when present. The constructor
 * reads the coordinates back in the same order.
 */
package com.melmerio.oneorder.vo.google

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlaceLocation(
    @SerializedName("lat")
    val lat: Double? = null,

    @SerializedName("lng")
    val lng: Double? = null
) : Parcelable {

    /**
     * The flag keeps null apart from 0.0. For example, lat 45.0 with lng null is written as 1,
     * 45.0, 0 and read back as (45.0, null).
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceLocation> {
        override fun createFromParcel(parcel: Parcel): PlaceLocation {
            return PlaceLocation(parcel)
        }

        override fun newArray(size: Int): Array<PlaceLocation?> {
            return arrayOfNulls(size)
        }
    }
}
