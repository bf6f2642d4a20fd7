/*
 * Order totals that Gson reads from the count and cent keys; each defaults to 0.0, and net_cents
 * maps to totalCents.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

import com.google.gson.annotations.SerializedName

data class OrdersReport(
    @SerializedName("count")
    val ordersCount: Double = 0.0,
    @SerializedName("tax_cents")
    val taxCents: Double = 0.0,
    @SerializedName("subtotal_cents")
    val subtotalCents: Double = 0.0,
    @SerializedName("net_cents")
    val totalCents: Double = 0.0,
)
