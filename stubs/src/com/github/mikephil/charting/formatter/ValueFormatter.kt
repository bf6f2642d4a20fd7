// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase
import java.text.DecimalFormat

/** Turns values into the text a chart draws; axis labels use getFormattedValue unless overridden. */
abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = DecimalFormat("#,##0.##").format(value)

    open fun getAxisLabel(value: Float, axis: AxisBase?): String = getFormattedValue(value)
}
