// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.highlight

/** A selected value: its [x] and [y] and the index of the data set that holds it. */
data class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
