// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.data

/** One slice of a pie: its [value] and the [label] the legend shows. */
class PieEntry(value: Float, val label: String) : Entry(0f, value) {
    val value: Float get() = y
}
