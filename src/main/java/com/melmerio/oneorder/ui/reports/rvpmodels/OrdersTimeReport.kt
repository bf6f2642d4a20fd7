/*
 * Gson-mapped order total for one timestamp; absent keys keep zero and the creation time.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

import com.google.gson.annotations.SerializedName
import java.util.Date

data class OrdersTimeReport(
    @SerializedName("total_orders") val totalOrders: Int = 0,
    @SerializedName("timestamp") val timestamp: Date = Date()
)
