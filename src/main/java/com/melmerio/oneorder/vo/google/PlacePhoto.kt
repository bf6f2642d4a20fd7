/*
 * Holds a photo reference string that Gson fills, and copies it through a Parcel as a single
 * string. writeString and readString carry that string through even when it is null.
 */
package com.melmerio.oneorder.vo.google

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlacePhoto (
    @SerializedName("photo_reference")
    val photoReference: String? = null
) : Parcelable {

    /**
     * This single readString must match the single writeString in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoReference)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlacePhoto> {
        override fun createFromParcel(parcel: Parcel): PlacePhoto {
            return PlacePhoto(parcel)
        }

        override fun newArray(size: Int): Array<PlacePhoto?> {
            return arrayOfNulls(size)
        }
    }
}
