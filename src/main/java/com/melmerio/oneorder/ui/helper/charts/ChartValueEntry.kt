/*
 * A named value that PieChartStyler.updateEntries turns into one pie slice.
 */
package com.melmerio.oneorder.ui.helper.charts

interface ChartValueEntry {
    val entryName: String
    val entryValue: Float
}
