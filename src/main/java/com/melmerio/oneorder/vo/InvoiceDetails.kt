package com.melmerio.oneorder.vo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Details of a single invoice.
 *
 * @param id invoice identifier
 * @param invoiceId invoice number
 * @param branchName branch name
 * @param shipmentStatus invoice shipment status
 * @param accountName account name
 * @param createdAt date created
 * @param issuedAt date issued
 * @param scheduledFor date scheduled for
 * @param completedAt date completed
 * @param subtotalCents invoice subtotal in cents
 * @param taxTotalCents invoice tax total in cents
 * @param totalCents invoice total in cents
 * @param currency the currency in which the invoice is denominated
 * @param shippingAddress shipping address
 * @param lineItems list of line items associated with an invoice.
 */
data class InvoiceDetails(
    val id: String? = null,
    val invoiceId: String? = null,
    val branchName: String? = null,
    val shipmentStatus: String? = null,
    val accountName: String? = null,
    val createdAt: String? = null,
    val issuedAt: String? = null,
    val scheduledFor: String? = null,
    val completedAt: String? = null,
    val subtotalCents: Int? = null,
    val taxTotalCents: Int? = null,
    val totalCents: Int? = null,
    val currency: String? = null,
    val shippingAddress: AddressObject? = null,
    val lineItems: List<InvoiceLineItem>? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. For a nullable value, a leading
     * int of 0 means null and any other value means the data follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf{it!=0}?.let{parcel.readInt()},
        parcel.readInt().takeIf{it!=0}?.let{parcel.readInt()},
        parcel.readInt().takeIf{it!=0}?.let{parcel.readInt()},
        parcel.readString(),
        parcel.readInt().takeIf{it!=0}?.let{parcelableCreator<AddressObject>().createFromParcel(parcel)},
        // presence flag, then item count, then the items
        parcel.readInt().takeIf{it!=0}?.let{ArrayList<InvoiceLineItem?>().apply {repeat(parcel.readInt()) { InvoiceLineItem.CREATOR.createFromParcel(parcel).let{add(it)}   }  }} ?.filterNotNull()
    )

    /**
     * Field order here must match the Parcel constructor; reordering either side misreads every
     * later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(invoiceId)
        parcel.writeString(branchName)
        parcel.writeString(shipmentStatus)
        parcel.writeString(accountName)
        parcel.writeString(createdAt)
        parcel.writeString(issuedAt)
        parcel.writeString(scheduledFor)
        parcel.writeString(completedAt)
        // writeInt cannot carry null, so a flag goes first: 1250 is written as 1, 1250, and null
        // as a single 0.
        subtotalCents?.let{parcel.writeInt(1); parcel.writeInt(it)} ?: parcel.writeInt(0)
        taxTotalCents?.let{parcel.writeInt(1); parcel.writeInt(it)} ?: parcel.writeInt(0)
        totalCents?.let{parcel.writeInt(1); parcel.writeInt(it)} ?: parcel.writeInt(0)
        parcel.writeString(currency)
        // The flag is followed by the address's own fields, which AddressObject.CREATOR reads
        // back.
        shippingAddress?.let{parcel.writeInt(1); it.writeToParcel(parcel,flags)} ?: parcel.writeInt(0)
        // Flag, then count, then each item. An empty list is written as 1, 0 and reads back as an
        // empty list, not null.
        lineItems?.let{ parcel.writeInt(1); val s = it.size; parcel.writeInt(s); it.forEach{p->p.writeToParcel(parcel,flags)} } ?:  parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvoiceDetails> {
            override fun createFromParcel(parcel: Parcel): InvoiceDetails {
                return InvoiceDetails(parcel)
            }

            override fun newArray(size: Int): Array<InvoiceDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
