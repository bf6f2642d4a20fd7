/*
 * Holds an address that Gson fills from the JSON keys named in SerializedName, and copies it
 * through an Android Parcel. writeToParcel and the Parcel constructor must use the same order: the
 * component list first, then formattedAddress, then vicinity.
 */
package com.melmerio.oneorder.vo.google

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GoogleAddress (
    @SerializedName("address_components")
    val addressComponents: List<PlaceAddressComponent>? = null,

    @SerializedName("formatted_address")
    val formattedAddress: String? = null,

    @SerializedName("vicinity")
    val vicinity: String? = null
) : Parcelable {

    /**
     * Reads a presence int first. Zero gives a null list. Otherwise it reads a count and then that
     * many components back to back, so a null list and an empty list stay distinct.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { PlaceAddressComponent.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the layout the constructor reads. For example, two components are written as 1,
        // 2, then each component's own fields.
        if (addressComponents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addressComponents.size)
            for (component in addressComponents) {
                component.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(formattedAddress)
        parcel.writeString(vicinity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoogleAddress> {
        override fun createFromParcel(parcel: Parcel): GoogleAddress {
            return GoogleAddress(parcel)
        }

        override fun newArray(size: Int): Array<GoogleAddress?> {
            return arrayOfNulls(size)
        }
    }
}
