/*
 * Fixed color palettes for charts, parsed into ARGB ints the first time the object is accessed.
 */
package com.melmerio.oneorder.ui.helper.charts

import android.graphics.Color

object ChartConstants {
    val CHART_COLORS = listOf(
        Color.parseColor("#3C709F"),
        Color.parseColor("#9C4140"),
        Color.parseColor("#799642"),
        Color.parseColor("#6F5A85"),
        Color.parseColor("#378FA5"),
        Color.parseColor("#CF7A41"),
        Color.parseColor("#5083BC"),
        Color.parseColor("#BE4A4B"),
        Color.parseColor("#9BB750"),
        Color.parseColor("#7D60A3"),
        Color.parseColor("#56AEC6"),
        Color.parseColor("#FE9844")
    )

    /**
     * These are PieChartStyler's default slice colors. A data set cycles through its colors, so a
     * pie with three slices reuses the first color for the third.
     */
    val PIE_CHART_COLORS = listOf(
        Color.parseColor("#3C709F"), // blue
        Color.parseColor("#494949")   // Gray
    )
}
