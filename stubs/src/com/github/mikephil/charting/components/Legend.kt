// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.components

/**
 * The legend: one coloured square and label per slice or data set, laid out in rows from the
 * bottom left; spaces are in dp. Square forms are drawn, so formLineWidth (for line forms) is kept
 * but unused.
 */
class Legend : ComponentBase() {
    enum class LegendVerticalAlignment { BOTTOM }
    enum class LegendHorizontalAlignment { LEFT }
    enum class LegendOrientation { HORIZONTAL }

    var verticalAlignment = LegendVerticalAlignment.BOTTOM
    var horizontalAlignment = LegendHorizontalAlignment.LEFT
    var orientation = LegendOrientation.HORIZONTAL
    var formLineWidth = 3f
    var xEntrySpace = 6f
    var yEntrySpace = 0f
    var isWordWrapEnabled = false
    internal var drawInside = false

    /** Inside, the legend is drawn over the chart; outside, the chart leaves room for it. */
    fun setDrawInside(enabled: Boolean) { drawInside = enabled }
}
