/*
 * Holds one customer branch's details, gives the generic selector an id and a label, and writes
 * itself to an Android Parcel. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order. Each nullable Int, list and Boolean is written as a 0/1 presence flag
 * followed by its value, so a change to one side needs the matching change to the other. CREATOR
 * rebuilds a Branch through the Parcel constructor.
 */
package com.melmerio.oneorder.vo

import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder
import com.melmerio.oneorder.vo.payment.PaymentMethod
import java.util.Calendar
import java.util.Date

data class Branch(val id: String?, val name: String?, val accountName: String?, val customerName: String?,
                  val nameAr: String?, val minimumScheduledFor : Date? = null, val address: AddressObject?, val personOfContactName: String?,
                  val personOfContactPhoneNumber: String?, val financingType: String?, val currency: String? = null,
                  val walletBalanceCents: Int?, val postPaidAvailableCents: Int?,
                  val accountId: String?, val customerId: String?, val countryName: String?,
                  val paymentMethods: List<PaymentMethod>?= null, val isCustomerInactive: Boolean?,
                  val enabledDays: List<Int>?) : Parcelable,
    SelectionNameHolder{
    /**
     * A null id is exposed as an empty string, so the selector always gets a non-null key.
     */
    override val selectionId: Any get() {
        return this.id ?: ""
    }

    override val selectionName: String get() {
        // String templates print null as the text "null", so accountName "Acme" with name "Main"
        // gives "Acme - Main", while a null accountName gives "null - Main".
        return "${this.accountName} - ${this.name}"
    }

    /**
     * An accountId of "42" logs as 42L, and a null or non-numeric accountId logs as 0L; a null id
     * logs as an empty string.
     */
    fun groupsLog(): Map<String, List<Any>> {
         return mapOf(Pair("Accounts", listOf(accountId?.toLongOrNull() ?: 0L)),
            Pair("Branches", listOf(id ?: "")))
    }

    // Without explicit enabled days, every day except Friday is allowed
    fun isDayEnabled(calendar: Calendar) = enabledDays?.contains(calendar[Calendar.DAY_OF_WEEK]) ?: (calendar[Calendar.DAY_OF_WEEK] != Calendar.FRIDAY)

    /**
     * Reads the values back in the order writeToParcel wrote them. For a nullable Int, a leading 0
     * means null; otherwise the next int is the value. The unchecked cast turns the list of
     * nullable methods into List<PaymentMethod>.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readParcelable(Branch::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else arrayListOf<PaymentMethod?>().apply {
                // The element count comes after the presence flag, so three methods read as 1, 3
                // and then three parcelables.
                val numMethods = parcel.readInt()
                (0 until numMethods).mapTo(this) { parcel.readParcelable(Branch::class.java.classLoader) }
            } as List<PaymentMethod>,
            when (parcel.readInt()) {
                // A flag of 0 gives null; otherwise the next int is decoded, with any nonzero
                // value meaning true.
                0 -> null
                else -> parcel.readInt() != 0
            },
            when (parcel.readInt()) {
                0 -> null
                else -> arrayListOf<Int>().apply {
                    // Written as flag 1, then the count, then each day number, so days [1, 2]
                    // arrive as 1, 2, 1, 2.
                    val numCampus = parcel.readInt()
                    (0 until numCampus).mapTo(this) { parcel.readInt() }
                }
            }) {


    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(accountName)
        parcel.writeString(customerName)
        parcel.writeString(nameAr)
        parcel.writeSerializable(minimumScheduledFor)
        parcel.writeParcelable(address, flags)
        parcel.writeString(personOfContactName)
        parcel.writeString(personOfContactPhoneNumber)
        parcel.writeString(financingType)
        parcel.writeString(currency)
        // A walletBalanceCents of 500 is written as 1 then 500, and null is written as a single 0.
        if (walletBalanceCents == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(walletBalanceCents)
        }
        if (postPaidAvailableCents == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(postPaidAvailableCents)
        }
        parcel.writeString(accountId)
        parcel.writeString(customerId)
        parcel.writeString(countryName)
        // The size must come before the elements because the constructor uses it to know how many
        // parcelables to read.
        if (paymentMethods == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(paymentMethods.size)
            paymentMethods.forEach { parcel.writeParcelable(it, flags)
            }
        }
        // A Boolean takes two ints, the presence flag and then 1 or 0, which the constructor reads
        // as true or false.
        when (isCustomerInactive) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isCustomerInactive) 1 else 0)
            }
        }
        // Mirrors the constructor's enabledDays branch: flag, count, then the days.
        if (enabledDays == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(enabledDays.size)
            enabledDays.forEach { parcel.writeInt(it)
            }
        }
    }

    /**
     * The companion object is named CREATOR so that Android's Parcelable machinery can find the
     * creator.
     */
    companion object CREATOR : Parcelable.Creator<Branch> {
        override fun createFromParcel(parcel: Parcel): Branch {
            return Branch(parcel)
        }

        override fun newArray(size: Int): Array<Branch?> {
            return arrayOfNulls(size)
        }
    }
}
