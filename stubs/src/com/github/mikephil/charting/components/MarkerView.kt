// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.github.mikephil.charting.charts.Chart

/**
 * The view a chart draws over its selected value; it inflates [layoutResource] into itself.
 * It sits above the point, moved to stay inside [chartView].
 */
open class MarkerView(context: Context, layoutResource: Int) : FrameLayout(context) {
    var chartView: Chart<*>? = null

    init {
        LayoutInflater.from(context).inflate(layoutResource, this)
    }

    internal fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(unspecified, unspecified)
        layout(0, 0, measuredWidth, measuredHeight)
        val chartWidth = chartView?.width ?: canvas.width
        val gap = 8f * resources.displayMetrics.density
        val left = (posX - measuredWidth / 2f).coerceAtMost((chartWidth - measuredWidth).toFloat()).coerceAtLeast(0f)
        val top = if (posY - measuredHeight - gap >= 0f) posY - measuredHeight - gap else posY + gap
        val saved = canvas.save()
        canvas.translate(left, top)
        draw(canvas)
        canvas.restoreToCount(saved)
    }
}
