// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.Entry

/** What LineChart reads from a line data set to draw it. */
interface ILineDataSet {
    val entries: List<Entry>
    val label: String
    val color: Int
    val lineWidth: Float
    val circleColor: Int
    val circleRadius: Float
    val isDrawCircleHoleEnabled: Boolean
    val isDrawValuesEnabled: Boolean
    val isDrawFilledEnabled: Boolean
    val highLightColor: Int
    val highlightLineWidth: Float
    val isVerticalHighlightIndicatorEnabled: Boolean
    val isHorizontalHighlightIndicatorEnabled: Boolean
}
