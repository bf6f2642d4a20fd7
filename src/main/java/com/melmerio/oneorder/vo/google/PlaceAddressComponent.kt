/*
 * Holds one part of an address with its long name, short name and type strings, filled by Gson. It
 * is copied through a Parcel in the order longName, shortName, types, and the Parcel constructor
 * reads the fields back in that same order.
 */
package com.melmerio.oneorder.vo.google

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlaceAddressComponent (
    @SerializedName("long_name")
    val longName: String? = null,

    @SerializedName("short_name")
    val shortName: String? = null,

    @SerializedName("types")
    val types: List<String>? = null
) : Parcelable {

    /**
     * createStringArrayList returns null when writeStringList was given null, so a missing types
     * list survives the round trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(longName)
        parcel.writeString(shortName)
        parcel.writeStringList(types)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceAddressComponent> {

        const val TYPE_ROAD = "route"
        const val TYPE_STREET_NUMBER = "street_number"

        override fun createFromParcel(parcel: Parcel): PlaceAddressComponent {
            return PlaceAddressComponent(parcel)
        }

        override fun newArray(size: Int): Array<PlaceAddressComponent?> {
            return arrayOfNulls(size)
        }
    }
}
