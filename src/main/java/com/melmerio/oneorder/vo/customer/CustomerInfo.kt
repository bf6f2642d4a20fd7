/*
 * Carries a customer's identity, balances, limits, payment methods, accounts and document links
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed sequence,
 * and the CREATOR's createFromParcel reads them back in that same sequence, so the two methods
 * must change together. Nullable numbers and lists are preceded by an int flag, 0 for null and 1
 * for present, while strings and nested Parcelables rely on the Parcel's own null handling. The
 * companion also holds string constants for financing type and status values.
 */
package com.melmerio.oneorder.vo.customer

import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.vo.CustomerPaymentMethod
import com.melmerio.oneorder.vo.VatState
import com.melmerio.oneorder.vo.payment.PaymentMethod

/**
 * Every field is nullable, and the fields after accounts default to null, so callers can build an
 * instance from the first ten arguments alone.
 */
data class CustomerInfo(
        val id: String?,
        val name: String?,
        val taxId: String?,
        val availableBalanceCents: Int?,
        val postPaidAvailableCents: Int?,
        val balanceCents: Int?,
        val financingType: String?,
        val currency: String?,
        val paymentMethods: List<PaymentMethod>?,
        val accounts: List<AccountInfo>?,
        val monthlySpendingLimitCents: Int? = null,
        val currentMonthConsumptionCents: Double? = null,
        val dueAmountCents: Double? = null,
        val financingTerms: FinancingTerm? = null,
        val nationalIdFrontUrl: String? = null,
        val nationalIdBackUrl: String? = null,
        val customerPaymentMethods: List<CustomerPaymentMethod>? = null,
        val status: String? = null,
        val vatedState : VatState? = null
): Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when it
         * unparcels by class name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerInfo> = object : Parcelable.Creator<CustomerInfo> {
            // Reads fields strictly in the order writeToParcel wrote them; reading the wrong type,
            // or reading in the wrong place, shifts every later value.
            override fun createFromParcel(source: Parcel): CustomerInfo {
                val id = source.readString()
                val name = source.readString()
                val taxId = source.readString()
                // A 0 flag means the value was null and no int follows; any other flag means the
                // next int is the value.
                val hasAvailableBalanceCents = source.readInt()
                val availableBalanceCents = if (hasAvailableBalanceCents == 0) {
                    null
                } else {
                    source.readInt()
                }
                val hasPostPaidAvailableCents = source.readInt()
                val postPaidAvailableCents = if (hasPostPaidAvailableCents == 0) {
                    null
                } else {
                    source.readInt()
                }
                val hasBalanceCents = source.readInt()
                val balanceCents = if (hasBalanceCents == 0) {
                    null
                } else {
                    source.readInt()
                }
                val financingType = source.readString()
                val currency = source.readString()
                val hasPaymentMethods = source.readInt()
                val paymentMethods = if (hasPaymentMethods == 0) {
                    null
                } else {
                    // The size was written before the elements, so it tells how many entries to
                    // read; a list that was present but empty comes back as an empty list, not
                    // null.
                    val size = source.readInt()
                    ArrayList<PaymentMethod>(size).apply {
                        for (i in 0 until size) {
                            // Uses the CREATOR directly because writeToParcel calls each
                            // PaymentMethod's own writeToParcel, which writes no class name
                            // header; switching only one side to readParcelable or writeParcelable
                            // would misread the stream.
                            val paymentMethod = PaymentMethod.CREATOR.createFromParcel(source)
                            this.add(paymentMethod)
                        }
                    }
                }
                val hasAccounts = source.readInt()
                val accounts = if (hasAccounts == 0) {
                    null
                } else {
                    val size = source.readInt()
                    ArrayList<AccountInfo>(size).apply {
                        for (i in 0 until size) {
                            // readParcelable first reads the class name that writeParcelable
                            // recorded, then resolves that class with this class's loader.
                            val accountInfo = source.readParcelable<AccountInfo>(CustomerInfo::class.java.classLoader)
                            this.add(accountInfo)
                        }
                    }
                }
                val hasMonthlySpendingLimitCents = source.readInt()
                val monthlySpendingLimitCents = if (hasMonthlySpendingLimitCents == 0) {
                    null
                } else {
                    source.readInt()
                }
                val hasCurrentMonthConsumptionCents = source.readInt()
                val currentMonthConsumptionCents = if (hasCurrentMonthConsumptionCents == 0) {
                    null
                } else {
                    // Consumption and due amount are Doubles, so after the flag they use
                    // readDouble rather than readInt.
                    source.readDouble()
                }
                val hasDueAmountCents = source.readInt()
                val dueAmountCents = if (hasDueAmountCents == 0) {
                    null
                } else {
                    source.readDouble()
                }
                // No flag here; writeParcelable records a null itself, so readParcelable returns
                // null for an absent value.
                val financingTerms = source.readParcelable<FinancingTerm>(CustomerInfo::class.java.classLoader)
                val nationalIdFrontUrl = source.readString()
                val nationalIdBackUrl = source.readString()
                val hasCustomerPaymentMethods = source.readInt()
                val customerPaymentMethods = if (hasCustomerPaymentMethods == 0) {
                    null
                } else {
                    val size = source.readInt()
                    ArrayList<CustomerPaymentMethod>(size).apply {
                        for (i in 0 until size) {
                            val customerPaymentMethod = source.readParcelable<CustomerPaymentMethod>(CustomerInfo::class.java.classLoader)
                            this.add(customerPaymentMethod)
                        }
                    }
                }
                val status = source.readString()
                val vatedState = source.readParcelable<VatState>(CustomerInfo::class.java.classLoader)
                // Named arguments keep this call correct even if the order of the constructor
                // parameters changes.
                return CustomerInfo(
                        id = id,
                        name = name,
                        taxId = taxId,
                        availableBalanceCents = availableBalanceCents,
                        postPaidAvailableCents = postPaidAvailableCents,
                        balanceCents = balanceCents,
                        financingType = financingType,
                        currency = currency,
                        paymentMethods = paymentMethods,
                        accounts = accounts,
                        monthlySpendingLimitCents = monthlySpendingLimitCents,
                        currentMonthConsumptionCents = currentMonthConsumptionCents,
                        dueAmountCents = dueAmountCents,
                        financingTerms = financingTerms,
                        nationalIdFrontUrl = nationalIdFrontUrl,
                        nationalIdBackUrl = nationalIdBackUrl,
                        customerPaymentMethods = customerPaymentMethods,
                        status = status,
                        vatedState = vatedState
                )
            }

            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires for typed array reading.
            override fun newArray(size: Int): Array<CustomerInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Expected values for financingType; the field is a free String, and nothing in this class
         * checks it against these values.
         */
        const val FINANCING_TYPE_DIGITAL = "digital"
        const val FINANCING_TYPE_POST_PAID = "post_paid"

        /**
         * Named values for status; as with the financing constants, nothing in this class enforces
         * them.
         */
        const val STATUS_INACTIVE = "inactive"
        const val STATUS_PENDING = "pending"
    }

    /**
     * 0 means the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a layout that createFromParcel mirrors; a new field must be added at the same
     * position in both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        dest.writeString(this.taxId)
        // Example: availableBalanceCents = 1500 writes 1 and then 1500; null writes only 0, and
        // the reader then skips the value read.
        if (availableBalanceCents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(availableBalanceCents)
        }
        if (postPaidAvailableCents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(postPaidAvailableCents)
        }
        if (balanceCents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(balanceCents)
        }
        dest.writeString(this.financingType)
        dest.writeString(this.currency)
        // Example: two payment methods write 1, then 2, then each method's own fields with no
        // class name; an empty list writes 1 and then 0.
        if (paymentMethods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paymentMethods.size)
            for (paymentMethod in paymentMethods) {
                paymentMethod.writeToParcel(dest, flags)
            }
        }
        if (accounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(accounts.size)
            for (account in accounts) {
                // writeParcelable puts the class name in front of the account data, and
                // readParcelable on the reading side depends on it.
                dest.writeParcelable(account, flags)
            }
        }
        if (monthlySpendingLimitCents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(monthlySpendingLimitCents)
        }
        // Written as a double to match readDouble on the reading side.
        if (currentMonthConsumptionCents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(currentMonthConsumptionCents)
        }
        if (dueAmountCents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(dueAmountCents)
        }
        // financingTerms may be null; writeParcelable encodes that case, so no flag is written.
        dest.writeParcelable(financingTerms, flags)
        dest.writeString(nationalIdFrontUrl)
        dest.writeString(nationalIdBackUrl)
        if (customerPaymentMethods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customerPaymentMethods.size)
            for (customerPaymentMethod in customerPaymentMethods) {
                dest.writeParcelable(customerPaymentMethod, flags)
            }
        }
        dest.writeString(status)
        // Last value in the stream; createFromParcel also reads vatedState last.
        dest.writeParcelable(vatedState, flags)
    }
}
