/*
 * Carries one payment record with all-nullable fields and lets Android pass it between components
 * through a Parcel. writeToParcel emits the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. Nullable numbers and inline nested objects are preceded by an int marker, 0 for null
 * and 1 for present, because a bare readLong or nested creator cannot signal absence. The
 * companion also holds string constants for status and payment-method values.
 */
package com.melmerio.oneorder.vo.payment

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PaymentObject(val id: String?,
                         val number: String?,
                         val paymentMethodId: String?,
                         val paymentMethodUid: String?,
                         val status: String?,
                         val createdAt: Date?,
                         val currency: String?,
                         val amountCents: Long?,
                         val transactionReference: String?,
                         val params: PaymentParams?,
                         val paymentMethod: PaymentMethod?,
                         val creditCard: CreditCard?,
                         val collectionDate: Date?,
                         val displayStatus: String?) : Parcelable
{
    companion object
    {
        const val STATUS_PENDING = "pending"
        const val STATUS_COMPLETED = "completed"
        const val STATUS_FAILED = "failed"

        const val METHOD_BANK_TRANSFER = "BankTransfer"
        const val METHOD_CHEQUE = "Cheque"

        const val METHOD_CASH = "CashSettlement"
        const val METHOD_WITHHOLDING_TAX = "WithholdingTaxSettlement"

        const val METHOD_WALLET = "WalletCredit"

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentObject> = object : Parcelable.Creator<PaymentObject>
        {
            override fun createFromParcel(parcel: Parcel): PaymentObject
            {
                // Each read consumes the next value in the stream, so reordering any argument here
                // shifts every later read and corrupts the object.
                return PaymentObject(parcel.readString(),
                                     parcel.readString(),
                                     parcel.readString(),
                                     parcel.readString(),
                                     parcel.readString(),
                                     parcel.readSerializable() as Date?,
                                     parcel.readString(),
                                     if (parcel.readInt() == 0) null else parcel.readLong(),
                                     parcel.readString(),
                                     if (parcel.readInt() == 0) null else PaymentParams.CREATOR.createFromParcel(parcel),
                                     parcel.readParcelable(PaymentObject::class.java.classLoader),
                                     if (parcel.readInt() != 0) CreditCard.CREATOR.createFromParcel(parcel) else null,
                                     parcel.readSerializable() as Date?,
                                     parcel.readString())
            }

            // Used when a Parcel holds an array of payments; slots start as null and are filled by
            // the caller.
            override fun newArray(size: Int): Array<PaymentObject?>
            {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(this.id)
        parcel.writeString(this.number)
        parcel.writeString(this.paymentMethodId)
        parcel.writeString(this.paymentMethodUid)
        parcel.writeString(this.status)

        // Dates go through Java serialization, and readSerializable results are cast back to
        // Date?.
        parcel.writeSerializable(this.createdAt)

        parcel.writeString(this.currency)

        // An amountCents of 1500 writes 1 then 1500, while null writes only 0, which the marker
        // check in createFromParcel turns back into null.
        if (amountCents == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeLong(amountCents)
        }

        parcel.writeString(transactionReference)

        if (params == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        }

        parcel.writeParcelable(paymentMethod, flags)

        // The card is written inline with its own writeToParcel rather than writeParcelable, so
        // the reader must call CreditCard.CREATOR directly after this marker.
        if (creditCard == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            creditCard.writeToParcel(parcel, flags)
        }

        parcel.writeSerializable(this.collectionDate)
        parcel.writeString(this.displayStatus)
    }
}
