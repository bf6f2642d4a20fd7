/*
 * Holds a customer's credit figures and linked payment method as a value object that can be passed
 * through Android Parcels. Each nullable Double is written as an int marker, followed by the value
 * only when it is present. The parcel constructor reads these back in the same fixed order, so the
 * two methods must change together. The payment method goes last as a nested Parcelable.
 */
package com.melmerio.oneorder.vo

import android.os.Parcel
import android.os.Parcelable

import com.melmerio.oneorder.vo.payment.PaymentMethod

data class CustomerPaymentMethod(
    val spendingLimitCents: Double? = null,
    val monthlyInterestRate: Double? = null,
    val availableCreditLineCents: Double? = null,
    val amountSpentCents: Double? = null,
    val paymentMethod: PaymentMethod? = null
) : Parcelable {
    /**
     * A marker of 0 gives null and skips the double, and any other marker reads one, so 1 followed
     * by 250.0 restores 250.0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
         parcel.readParcelable(CustomerPaymentMethod::class.java.classLoader)

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        spendingLimitCents?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run { parcel.writeInt(0) }

        monthlyInterestRate?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run { parcel.writeInt(0) }

        availableCreditLineCents?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run { parcel.writeInt(0) }

        amountSpentCents?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run { parcel.writeInt(0) }

        // The flags pass through to the nested payment method, and reading it back uses this
        // class's class loader.
        parcel.writeParcelable(paymentMethod, flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the companion name that Android's Parcelable lookup expects, and createFromParcel
     * delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CustomerPaymentMethod> {
        override fun createFromParcel(parcel: Parcel): CustomerPaymentMethod {
            return CustomerPaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<CustomerPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

}
