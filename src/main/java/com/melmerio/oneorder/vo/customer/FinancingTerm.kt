/*
 * Holds optional financing conditions (an interest rate and a payment term) and lets them travel
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order, or reading will shift onto the wrong bytes.
 */
package com.melmerio.oneorder.vo.customer

import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.vo.payment.PaymentTerm

class FinancingTerm(
    val interestRate: Double? = null,
    val paymentTerm: PaymentTerm? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is written as an int flag, 0 for null or 1 for present, and the value
     * follows only when the flag is 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (interestRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(interestRate)
        }

        if (paymentTerm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1);
            // The nested term is written inline through its own writeToParcel rather than
            // writeParcelable, so the reader must call PaymentTerm.CREATOR directly, as
            // createFromParcel does.
            paymentTerm.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FinancingTerm> = object : Parcelable.Creator<FinancingTerm> {
            override fun createFromParcel(parcel: Parcel): FinancingTerm {
                return FinancingTerm(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else PaymentTerm.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FinancingTerm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
