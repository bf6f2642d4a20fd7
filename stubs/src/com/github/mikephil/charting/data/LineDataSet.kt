// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/** A line through [entries]; widths and radii are in dp. */
class LineDataSet(override val entries: List<Entry>, override val label: String) : ILineDataSet {
    override var color = Color.rgb(140, 234, 255)
    override var lineWidth = 1f
    override var circleRadius = 4f
    override var highLightColor = Color.rgb(255, 187, 115)
    override var highlightLineWidth = 0.5f

    private var circleColorValue = color
    private var drawCircleHole = true
    private var drawValues = true
    private var drawFilled = false
    private var drawVerticalHighlight = true
    private var drawHorizontalHighlight = true

    override val circleColor get() = circleColorValue
    override val isDrawCircleHoleEnabled get() = drawCircleHole
    override val isDrawValuesEnabled get() = drawValues
    override val isDrawFilledEnabled get() = drawFilled
    override val isVerticalHighlightIndicatorEnabled get() = drawVerticalHighlight
    override val isHorizontalHighlightIndicatorEnabled get() = drawHorizontalHighlight

    fun setCircleColor(color: Int) { circleColorValue = color }
    fun setDrawCircleHole(enabled: Boolean) { drawCircleHole = enabled }
    fun setDrawValues(enabled: Boolean) { drawValues = enabled }
    fun setDrawFilled(enabled: Boolean) { drawFilled = enabled }
    fun setDrawVerticalHighlightIndicator(enabled: Boolean) { drawVerticalHighlight = enabled }
    fun setDrawHorizontalHighlightIndicator(enabled: Boolean) { drawHorizontalHighlight = enabled }
}
