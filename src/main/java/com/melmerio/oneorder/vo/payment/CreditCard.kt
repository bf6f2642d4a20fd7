/*
 * Describes a credit card that can travel between Android components as a Parcel, and picks a
 * drawable for its card type. The secondary constructor and writeToParcel must handle fields in
 * the same order, with the nullable Long preceded by a 0/1 presence flag.
 */
package com.melmerio.oneorder.vo.payment

import android.os.Parcel
import android.os.Parcelable

import com.melmerio.oneorder.R

data class CreditCard(
    val id: String?,
    val paymentMethodId: Long?,
    val uid: String?,
    val token: String?,
    val cardType: String?,
    val lastDigits: String?
) : Parcelable {

    /**
     * Matching is exact and case-sensitive, so null, "VISA" or any unknown type gets the generic
     * card icon.
     */
    val imageRes: Int
        get() = when (cardType) {
            TYPE_VISA -> R.drawable.ic_payment_visa
            TYPE_MASTERCARD -> R.drawable.ic_payment_master_card
            else -> R.drawable.ic_credit_card
        }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // writeLong takes a primitive, so a 0 flag marks null and a 1 says a long follows; the
        // constructor reads the flag first.
        if (paymentMethodId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(paymentMethodId)
        }
        parcel.writeString(uid)
        parcel.writeString(token)
        parcel.writeString(cardType)
        parcel.writeString(lastDigits)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TYPE_VISA = "visa"
        const val TYPE_MASTERCARD = "mastercard"

        @JvmField
        val CREATOR = object : Parcelable.Creator<CreditCard> {
            override fun createFromParcel(parcel: Parcel): CreditCard = CreditCard(parcel)
            override fun newArray(size: Int): Array<CreditCard?> = arrayOfNulls(size)
        }
    }

}
