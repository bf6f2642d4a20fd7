/*
 * Describes one checkout payment choice (payment type, payment method, card and a selected flag)
 * and makes it Parcelable by hand. writeToParcel and Creator.createFromParcel must keep the same
 * field order: a presence int, then the type name if it is present, then the method, the card and
 * the selected int. A field added to one side and not the other misaligns every read that follows
 * it.
 */
package com.melmerio.oneorder.ui.checkout.paymentmethods.models

import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.payment.CreditCard
import com.melmerio.oneorder.vo.payment.PaymentMethod

data class PaymentSelection(
    val paymentType: PaymentType? = null,
    val paymentMethod: PaymentMethod? = null,
    val card: CreditCard? = null,
    val isSelected: Boolean = false
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSelection> = Creator()

        /**
         * Credit-line selection, already selected; the available line comes from the branch's
         * post-paid cents and the monthly interest rate is always zero.
         */
        fun newPostPaidPaymentSelection(branch: Branch, currency: String) = PaymentSelection(
            PaymentType.POST_PAID,
            PaymentMethod(
                id = null,
                uid = null,
                image = null,
                name = null,
                availableLineCents = branch.postPaidAvailableCents,
                paymentTerm = null,
                paymentType = "credit_line",
                monthlyInterestRate = 0.0,
                currency
            ),
            isSelected = true
        )
    }

    class Creator : Parcelable.Creator<PaymentSelection> {

        override fun createFromParcel(parcel: Parcel): PaymentSelection = PaymentSelection(
            parcel.let {
                // A 0 marker means paymentType was null and no name string follows. Otherwise the
                // enum is rebuilt from its name, and valueOf throws if the name is not a
                // PaymentType constant.
                if (it.readInt() == 0) null else PaymentType.valueOf(it.readString()!!)
            },
            parcel.readParcelable(PaymentSelection::class.java.classLoader),
            parcel.readParcelable(PaymentSelection::class.java.classLoader),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<PaymentSelection?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            paymentType.also {
                writeInt(if (it == null) 0 else 1)
                if (it != null) writeString(it.name)
            }
            writeParcelable(paymentMethod, flags)
            writeParcelable(card, flags)
            writeInt(if (isSelected) 1 else 0)
        }
    }
}
