/*
 * Holds a cuisine with its id, its name and a separate accountCuisineId, and writes all three
 * strings to a Parcel and reads them back in a fixed order.
 */
package com.melmerio.oneorder.vo.customer

import android.os.Parcel
import android.os.Parcelable

data class Cuisine(
    val id: String? = null,
    val name: String? = null,
    val accountCuisineId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(accountCuisineId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Cuisine> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The three reads fill id, name and accountCuisineId by position, matching the
                // order in writeToParcel.
                Cuisine(readString(), readString(), readString())
            }

            override fun newArray(size: Int): Array<Cuisine?> = arrayOfNulls(size)
        }
    }
}
