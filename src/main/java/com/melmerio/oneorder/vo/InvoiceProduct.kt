/*
 * Carries product details for an invoice line and flattens them into a Parcel, usually nested
 * inside an InvoiceLineItem's parcel. writeToParcel and CREATOR.createFromParcel must visit the
 * eight fields in the same order. Strings are written directly, while nullable numbers and the
 * Boolean are guarded by a 0/1 presence flag.
 */
package com.melmerio.oneorder.vo

import android.os.Parcel
import android.os.Parcelable

data class InvoiceProduct(
    val id: String? = null,
    val name: String? = null,
    val pricedBy: String? = null,
    val unitsPerCase: Int? = null,
    val unitSize: Double? = null,
    val unitSizeUnit: String? = null,
    val taxExempted: Boolean? = null,
    val caseWeight: Double? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InvoiceProduct> = object : Parcelable.Creator<InvoiceProduct> {
            // Reads in write order; for taxExempted it reads the presence flag first, then
            // compares the next int with zero.
            override fun createFromParcel(source: Parcel): InvoiceProduct = InvoiceProduct(
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readDouble()
            )

            override fun newArray(size: Int): Array<InvoiceProduct?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(pricedBy)
        if (unitsPerCase == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(unitsPerCase)
        }
        if (unitSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(unitSize)
        }
        dest.writeString(unitSizeUnit)
        // The nullable Boolean takes two ints: a presence flag, then 1 or 0 for the value. False
        // writes 1 then 0 and reads back as false, while null writes a single 0.
        if (taxExempted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (taxExempted) 1 else 0))
        }
        if (caseWeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(caseWeight)
        }
    }
}
