/*
 * Pairs a large and a thumbnail ImageObject, read by Gson from the large and thumb fields, and
 * makes them Parcelable. Each image is written as a presence flag followed by the image's own
 * fields, and the private constructor reads them back in the same order, large first.
 */
package com.melmerio.oneorder.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImageStyles(
    @SerializedName("large")
    val large: ImageObject?,
    @SerializedName("thumb")
    val thumb: ImageObject?
) : Parcelable {
    /**
     * A flag of 0 means the image was null and nothing else was written for it, so the next int
     * read is the thumb flag.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0)
                null
            else
                ImageObject.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0)
                null
            else
                ImageObject.createFromParcel(parcel)
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (large == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            large.writeToParcel(parcel, flags)
        }
        if (thumb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thumb.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageStyles> {
        override fun createFromParcel(parcel: Parcel): ImageStyles {
            return ImageStyles(parcel)
        }

        override fun newArray(size: Int): Array<ImageStyles?> {
            return arrayOfNulls(size)
        }
    }
}
