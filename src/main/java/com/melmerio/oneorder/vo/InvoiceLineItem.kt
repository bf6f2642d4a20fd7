/*
 * Carries one invoice line (amounts in cents, its product and category, and a last-line flag)
 * through an Android Parcel. writeToParcel writes the fields in declaration order and
 * CREATOR.createFromParcel reads them back in that same order. Product and category are written
 * and read by their own parcel code, so the sequences of all three classes must stay in step.
 */
package com.melmerio.oneorder.vo

import android.os.Parcel
import android.os.Parcelable

data class InvoiceLineItem(
    val id: String? = null,
    val weight: Double? = null,
    val quantity: Double? = null,
    val currency: String? = null,
    val subtotalCents: Int? = null,
    val taxTotalCents: Int? = null,
    val totalCents: Int? = null,
    val unitPriceCents: Int? = null,
    val product: InvoiceProduct? = null,
    val category: InvoiceCategory? = null,
    var isLastLineItem: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Each nullable number or nested object is preceded by an int flag: 0 means null and
         * nothing follows, any other value means the payload comes next. For example, a single 0
         * gives weight null, while 1 followed by 2.5 gives 2.5.
         */
        @JvmField val CREATOR: Parcelable.Creator<InvoiceLineItem> = object : Parcelable.Creator<InvoiceLineItem> {
            override fun createFromParcel(source: Parcel): InvoiceLineItem = InvoiceLineItem(
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else InvoiceProduct.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else InvoiceCategory.CREATOR.createFromParcel(source),
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<InvoiceLineItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * This order is the contract with createFromParcel: changing one side alone shifts every later
     * read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeString stores null itself, so id and currency need no presence flag.
        writeString(id)
        if (weight == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(weight)
        }
        if (quantity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(quantity)
        }
        writeString(currency)
        if (subtotalCents == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subtotalCents)
        }
        if (taxTotalCents == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(taxTotalCents)
        }
        if (totalCents == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalCents)
        }
        if (unitPriceCents == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(unitPriceCents)
        }
        if (product == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The product is written inline in the same parcel, right after its flag, where
            // InvoiceProduct.CREATOR expects it.
            product.writeToParcel(this, flags)
        }
        if (category == null) {
            writeInt(0)
        } else {
            writeInt(1)
            category.writeToParcel(this, flags)
        }
        // Not nullable, so it gets a bare 1 or 0 with no flag; reading treats any nonzero int as
        // true.
        writeInt((if (isLastLineItem) 1 else 0))
    }
}
