// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.components

import android.graphics.Color
import android.graphics.DashPathEffect
import com.github.mikephil.charting.formatter.ValueFormatter

/** An axis: its line, grid lines and labels (labelCount of them, evenly spaced). */
abstract class AxisBase : ComponentBase() {
    var axisLineColor = Color.GRAY
    var gridColor = Color.rgb(220, 220, 220)
    var valueFormatter: ValueFormatter? = null
    internal var drawGridLines = true
    internal var drawLabels = true
    internal var gridDashEffect: DashPathEffect? = null
    internal var labelCount = 6

    fun setDrawGridLines(enabled: Boolean) { drawGridLines = enabled }
    fun setDrawLabels(enabled: Boolean) { drawLabels = enabled }
    fun setGridDashedLine(effect: DashPathEffect?) { gridDashEffect = effect }
    fun setLabelCount(count: Int) { labelCount = count }

    internal fun label(value: Float): String =
        (valueFormatter ?: DefaultFormatter).getAxisLabel(value, this)

    private object DefaultFormatter : ValueFormatter()
}
