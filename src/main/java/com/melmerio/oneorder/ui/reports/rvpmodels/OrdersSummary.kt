/*
 * Gson-mapped orders summary with current and previous order counts, cent amounts and percentage
 * changes, made Parcelable via @Parcelize.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrdersSummary(
    @SerializedName("total_complete_orders") val totalCompleteOrders: Int? = null,
    @SerializedName("total_purchase_amount_cents") val totalPurchaseAmountCents: String? = null,
    @SerializedName("previous_complete_orders") val previousCompleteOrders: Int? = null,
    @SerializedName("previous_purchase_amount_cents") val previousPurchaseAmountCents: Double? = null,
    @SerializedName("ordering_percentage") val orderingPercentage: Double? = null,
    @SerializedName("purchase_amount_percentage") val purchaseAmountPercentage: Double? = null,
    @SerializedName("currency") val currency: String? = null
): Parcelable {

    fun totalPurchaseAmount(): Long {
        // Parses the cents string as a Double and then truncates it, so "1234.9" gives 1234. A
        // null string gives 0, and non-numeric text throws NumberFormatException.
        return totalPurchaseAmountCents?.toDouble()?.toLong() ?: 0
    }

}
