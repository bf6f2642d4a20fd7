/*
 * Holds one sales total in cents with its timestamp, read from JSON.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TimeReportItem(
    @SerializedName("total_cents") val totalCents: Int = 0,
    @SerializedName("timestamp") val timestamp: Date = Date()
)
