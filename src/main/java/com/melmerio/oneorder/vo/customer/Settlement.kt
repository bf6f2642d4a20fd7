/*
 * Describes one customer settlement, with amounts in integer cents and dates as Date. Gson fills
 * it from JSON using the SerializedName keys, and it can be passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel walk the fields in the same fixed order.
 * Any field added or moved has to change in both places at the same position.
 */
package com.melmerio.oneorder.vo.customer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Settlement(
    @SerializedName("id") val id: String?,
    @SerializedName("customer_id") val customerId: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("subtotal_cents") val subtotalCents: Int?,
    @SerializedName("tax_total_cents") val taxTotalCents: Int?,
    @SerializedName("total_cents") val totalCents: Int?,
    @SerializedName("period_start") val periodStart: Date?,
    @SerializedName("due_date") val dueDate: Date?,
    @SerializedName("paid_amount_cents") val paidAmountCents: Int?,
    @SerializedName("display_status") val displayStatus: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order: four strings, createdAt, subtotal, tax and total, periodStart, dueDate, paid
     * amount, then displayStatus; createFromParcel reads back in exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(customerId)
        parcel.writeString(status)
        parcel.writeString(currency)
        // Dates go through writeSerializable, which accepts null; the reader casts the result back
        // with as Date?.
        parcel.writeSerializable(createdAt)
        // Int? has no nullable parcel writer, so a flag comes first: subtotalCents = 1250 writes 1
        // then 1250, while null writes only 0.
        if (subtotalCents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subtotalCents)
        }
        if (taxTotalCents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taxTotalCents)
        }
        if (totalCents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCents)
        }
        parcel.writeSerializable(periodStart)
        parcel.writeSerializable(dueDate)
        if (paidAmountCents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paidAmountCents)
        }
        parcel.writeString(displayStatus)
    }

    companion object {

        /**
         * These are the wire strings for the status field. The constant names say paid, but the
         * strings say collected, so compare against the constants rather than guessing the
         * literals.
         */
        const val STATUS_PAID = "collected"
        const val STATUS_UNPAID = "pending"
        const val STATUS_PARTIALLY_PAID = "partially_collected"

        @JvmField
        val CREATOR: Parcelable.Creator<Settlement> = object : Parcelable.Creator<Settlement> {
            override fun createFromParcel(parcel: Parcel): Settlement {
                // The arguments follow the constructor's parameter order, and that order matches
                // the write sequence in writeToParcel.
                return Settlement(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) {
                        // A 0 flag means no value int was written, so nothing more is read for
                        // this field and the next read starts at the following field.
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Settlement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
