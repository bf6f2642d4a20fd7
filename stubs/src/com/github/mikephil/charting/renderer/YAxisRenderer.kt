// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.github.mikephil.charting.components.YAxis

/** Draws a y axis: its line with [paintAxisLine], its grid lines and its labels. */
class YAxisRenderer(private val axis: YAxis, private val density: Float) {
    val paintAxisLine = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    internal val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 10f * density
    }

    /** Width the labels of [values] need beside the content, or 0 when none are drawn. */
    internal fun labelsWidth(values: List<Float>): Float =
        if (!axis.isEnabled || !axis.drawLabels) 0f
        else (values.maxOfOrNull { labelPaint.measureText(axis.label(it)) } ?: 0f) + 6f * density

    internal fun render(canvas: Canvas, x: Float, top: Float, bottom: Float, left: Float, right: Float,
                        values: List<Float>, ys: List<Float>, labelsOnRight: Boolean) {
        if (!axis.isEnabled) return
        if (axis.drawGridLines) {
            gridPaint.color = axis.gridColor
            gridPaint.pathEffect = axis.gridDashEffect
            ys.forEach { canvas.drawLine(left, it, right, it, gridPaint) }
        }
        paintAxisLine.color = axis.axisLineColor
        paintAxisLine.strokeWidth = density
        canvas.drawLine(x, top, x, bottom, paintAxisLine)
        if (axis.drawLabels) {
            labelPaint.textAlign = if (labelsOnRight) Paint.Align.LEFT else Paint.Align.RIGHT
            val labelX = if (labelsOnRight) x + 4f * density else x - 4f * density
            values.forEachIndexed { i, value ->
                canvas.drawText(axis.label(value), labelX, ys[i] + labelPaint.textSize / 3f, labelPaint)
            }
        }
    }
}
