// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.components

/** The x axis; [position] says where its labels go. */
class XAxis : AxisBase() {
    enum class XAxisPosition { BOTTOM, BOTTOM_INSIDE, BOTH_SIDED }

    var position = XAxisPosition.BOTTOM
}
