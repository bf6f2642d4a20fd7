// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

/** The data of a PieChart and how its slice values are written (text size in sp). */
class PieData(val dataSet: PieDataSet) {
    internal var formatter: ValueFormatter? = null
    internal var textSize = 13f
    internal var textColor = Color.BLACK

    fun setValueFormatter(formatter: ValueFormatter?) { this.formatter = formatter }
    fun setValueTextSize(size: Float) { textSize = size }
    fun setValueTextColor(color: Int) { textColor = color }
}
