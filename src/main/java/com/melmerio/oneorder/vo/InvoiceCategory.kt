/*
 * Invoice category with an optional id and name, made Parcelable by writing and reading the two
 * strings in order.
 */
package com.melmerio.oneorder.vo

import android.os.Parcel
import android.os.Parcelable

data class InvoiceCategory(
    val id: String? = null,
    val name: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Parcel.writeString accepts null and readString returns it, so either field may be null; the
     * order, id then name, must match the constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceCategory> {
        override fun createFromParcel(parcel: Parcel): InvoiceCategory {
            return InvoiceCategory(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceCategory?> {
            return arrayOfNulls(size)
        }
    }
}
