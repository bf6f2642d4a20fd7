/*
 * Gson-mapped category total that feeds a chart, with the amount converted from cents to currency
 * units.
 */
package com.melmerio.oneorder.vo.reports

import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.ui.helper.charts.ChartValueEntry

data class CategoryReportItem(
    @SerializedName("total_cents")
    val totalCents: Int = 0,

    @SerializedName("name")
    val name: String = ""
) : ChartValueEntry {
    override val entryName: String get() = name
    /**
     * Divides as a Double first, so 1234 cents gives 12.34 instead of 12.
     */
    override val entryValue: Float get() = (totalCents / 100.0).toFloat()
}
