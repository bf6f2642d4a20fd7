// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.utils.MPPointF

/** The slices of a pie; [sliceSpace] and [selectionShift] are in dp. Slice i takes colors[i % colors.size]. */
class PieDataSet(val entries: List<PieEntry>, val label: String) {
    var colors: List<Int> = listOf(Color.rgb(140, 234, 255))
    var sliceSpace = 0f
    var selectionShift = 18f
    // Entries here carry no icons, so the icon settings are kept but nothing draws them.
    var iconsOffset = MPPointF(0f, 0f)
    private var drawIcons = true

    fun setDrawIcons(enabled: Boolean) { drawIcons = enabled }

    fun getColor(index: Int): Int = colors[index % colors.size]
}
