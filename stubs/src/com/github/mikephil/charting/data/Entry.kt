// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.data

/** One point of a chart: [x] along the x axis, [y] its value. */
open class Entry(val x: Float, val y: Float)
