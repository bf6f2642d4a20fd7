/*
 * Describes a payment term as an id, a day count and an option string, and lets it cross a Parcel.
 * The nullable day count is written as a 0/1 marker followed by the value, so createFromParcel can
 * rebuild null.
 */
package com.melmerio.oneorder.vo.payment

import android.os.Parcel
import android.os.Parcelable

data class PaymentTerm(val id: String?,
                       val days: Int? = null,
                       val option: String? = null) : Parcelable
{
    companion object
    {
        const val OPTION_IMMEDIATE = "day_after_invoice_date"

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTerm> = object : Parcelable.Creator<PaymentTerm>
        {
            override fun createFromParcel(parcel: Parcel): PaymentTerm
            {
                return PaymentTerm(parcel.readString(),
                                   if (parcel.readInt() == 0) null else parcel.readInt(),
                                   parcel.readString())
            }

            override fun newArray(size: Int): Array<PaymentTerm?>
            {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns whether the payment has to be performed immediately
     *
     * @return `true` if payment has to be performed immediately, `false` otherwise
     */
    val isImmediatePayment: Boolean
        get()
        {
            // True only when days is exactly 0 and option equals OPTION_IMMEDIATE; days 0 with
            // another option, or days null, gives false.
            return days != null && days == 0 && option == OPTION_IMMEDIATE
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(this.id)
        // Days of 30 writes 1 then 30, while null writes just 0, mirroring the marker check in
        // createFromParcel.
        if (days == null)
        {
            parcel.writeInt(0)
        }
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(days)
        }

        parcel.writeString(this.option)
    }
}
