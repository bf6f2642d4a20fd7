/*
 * Formats pie values as whole numbers with grouping separators and a percent suffix, so 42.6
 * becomes "43 %".
 */
package com.melmerio.oneorder.ui.helper.charts

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

class PiePercentFormatter : ValueFormatter() {

    private var mFormat: DecimalFormat = DecimalFormat("###,###,###")

    override fun getFormattedValue(value: Float): String {
        return mFormat.format(value) + " %"
    }
}
