/*
 * Represents a payment option with its credit-line and interest details, carries it between
 * Android components as a Parcel, and maps it to an AdjustLogger event. The raw paymentType string
 * is turned into a PaymentType enum, which the hasOnlinePayment list extension uses to look for an
 * online option. Parceling writes fields in declaration order, prefixing the nullable Int and
 * Double with a 0/1 presence flag that the secondary constructor reads back in the same order.
 */
package com.melmerio.oneorder.vo.payment

import android.os.Parcel
import android.os.Parcelable

import com.melmerio.oneorder.gateways.eventlogger.adjustLogger.AdjustLogger
import com.melmerio.oneorder.gateways.eventlogger.adjustLogger.ToAdjustLogger
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentType

data class PaymentMethod(
    val id: String?,
    val uid: String?,
    val image: String?,
    val name: String?,
    val availableLineCents: Int?,
    val paymentTerm: String?,
    val paymentType: String?,
    val monthlyInterestRate: Double?,
    val currency: String?
) : Parcelable, ToAdjustLogger {

    /**
     * Any other string, including null, is treated as ONLINE, so hasOnlinePayment also returns
     * true for such entries.
     */
    val paymentTypeEnum: PaymentType
        get() = when (paymentType) {
            TYPE_ONLINE -> PaymentType.ONLINE
            TYPE_CASH -> PaymentType.CASH
            TYPE_CREDIT_LINE -> PaymentType.CREDIT_LINE
            else -> PaymentType.ONLINE
        }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uid)
        parcel.writeString(image)
        parcel.writeString(name)
        // Same 0/1 flag scheme as monthlyInterestRate below; any change to the order here needs
        // the same change in the constructor.
        if (availableLineCents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availableLineCents)
        }
        parcel.writeString(paymentTerm)
        parcel.writeString(paymentType)
        if (monthlyInterestRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(monthlyInterestRate)
        }
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null uid or id becomes an empty string, and value is always 0 for this event.
     */
    override fun toAdjustLogger(): AdjustLogger = AdjustLogger(
        contentName = this.uid ?: "",
        contentType = "payment_methods",
        contentIds = this.id ?: "",
        contentCategory = "payment_methods",
        value = 0
    )

    companion object {
        const val TYPE_ONLINE = "online_payment"
        const val TYPE_CASH = "cash"
        const val TYPE_CREDIT_LINE = "credit_line"

        const val METHOD_CASH_ON_DELIVERY = "CashOnDelivery"
        const val METHOD_CREDIT_CARD_ON_DELIVERY = "CreditCardOnDelivery"
        const val METHOD_FLAP_KAP_CREDIT_LINE = "FlapkapCreditLine"
        const val METHOD_ONLINE_PAYMENT = "OnlineCard"

        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(parcel: Parcel): PaymentMethod = PaymentMethod(parcel)
            override fun newArray(size: Int): Array<PaymentMethod?> = arrayOfNulls(size)
        }
    }
}

/**
 * Stops at the first match; an empty list gives false.
 */
fun List<PaymentMethod>.hasOnlinePayment(): Boolean = find {
    it.paymentTypeEnum == PaymentType.ONLINE
} != null
