/*
 * Holds an optional token and branch id for a payment, mapped from the JSON keys token and
 * branch_id by Gson, and sends them through a Parcel as two strings.
 */
package com.melmerio.oneorder.vo.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentParams(@SerializedName("token")
                         val token: String? = null,
                         @SerializedName("branch_id")
                         val branchId: String? = null) : Parcelable
{
    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentParams> = object : Parcelable.Creator<PaymentParams>
        {
            override fun createFromParcel(parcel: Parcel): PaymentParams
            {
                return PaymentParams(parcel.readString(),
                                     parcel.readString())
            }

            override fun newArray(size: Int): Array<PaymentParams?>
            {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    // The order here must match createFromParcel; no null marker is needed because Parcel strings
    // carry null directly.
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(this.token)
        parcel.writeString(this.branchId)
    }
}
