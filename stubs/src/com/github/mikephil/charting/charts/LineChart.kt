// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.renderer.YAxisRenderer
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * Draws its data sets as lines with circles at the points, over the x axis and the two y axes, and
 * the marker over the selected value. The y axes share one range, from 0 (or the lowest value) to
 * the highest. It neither drags nor zooms, so those settings are only kept.
 */
class LineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Chart<LineData>(context, attrs, defStyleAttr) {

    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val rendererRightYAxis = YAxisRenderer(axisRight, density)
    private val rendererLeftYAxis = YAxisRenderer(axisLeft, density)
    var marker: MarkerView? = null
    var isDragEnabled = true
    private var pinchZoom = false
    private var scaleEnabled = true
    /**
     * Starts on, so the grey background is drawn unless switched off; MPAndroidChart's LineChart
     * starts with it off.
     */
    private var drawGridBackground = true

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val xPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 10f * density
        textAlign = Paint.Align.CENTER
    }

    // Where the last draw put the content, so taps can be mapped back to values.
    private var contentLeft = 0f
    private var contentTop = 0f
    private var contentRight = 0f
    private var contentBottom = 0f
    private var xMin = 0f
    private var xMax = 1f
    private var yMin = 0f
    private var yMax = 1f

    /**
     * These two setters only store the flag: this stub never zooms or scales on touch, unlike
     * MPAndroidChart, where they turn pinch and axis zooming on or off.
     */
    fun setPinchZoom(enabled: Boolean) { pinchZoom = enabled }
    fun setScaleEnabled(enabled: Boolean) { scaleEnabled = enabled }
    fun setDrawGridBackground(enabled: Boolean) { drawGridBackground = enabled }

    private fun entries() = data?.dataSets?.flatMap { it.entries }.orEmpty()

    private fun px(x: Float) = contentLeft + (x - xMin) / (xMax - xMin) * (contentRight - contentLeft)

    private fun py(y: Float) = contentBottom - (y - yMin) / (yMax - yMin) * (contentBottom - contentTop)

    override fun entryFor(highlight: Highlight): Entry? =
        data?.dataSets?.getOrNull(highlight.dataSetIndex)?.entries?.firstOrNull { it.x == highlight.x }

    /**
     * Picks the entry nearest the tap by x only, across every set, and keeps the first one found
     * on a tie; MPAndroidChart also weighs the distance in y to choose among sets.
     */
    override fun highlightAt(x: Float, y: Float): Highlight? {
        var best: Highlight? = null
        var bestDistance = Float.MAX_VALUE
        data?.dataSets?.forEachIndexed { index, set ->
            set.entries.forEach {
                val distance = abs(px(it.x) - x)
                if (distance < bestDistance) {
                    bestDistance = distance
                    best = Highlight(it.x, it.y, index)
                }
            }
        }
        return best
    }

    override fun legendEntries() = data?.dataSets?.map { it.label to it.color }.orEmpty()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val entries = entries()
        if (entries.isEmpty()) return
        xMin = entries.minOf { it.x }
        xMax = entries.maxOf { it.x }
        if (xMin == xMax) {
            xMin -= 0.5f
            xMax += 0.5f
        }
        yMin = minOf(0f, entries.minOf { it.y })
        yMax = entries.maxOf { it.y }
        if (yMax <= yMin) yMax = yMin + 1f
        yMax += (yMax - yMin) * 0.1f
        val yValues = steps(yMin, yMax, 6)

        val labelHeight = textPaint.textSize + 4f * density
        val labelsOutside = xAxis.isEnabled && xAxis.drawLabels
        contentLeft = paddingLeft + maxOf(rendererLeftYAxis.labelsWidth(yValues), 8f * density)
        contentRight = width - paddingRight - maxOf(rendererRightYAxis.labelsWidth(yValues), 8f * density)
        contentTop = paddingTop + 8f * density +
            if (labelsOutside && xAxis.position == XAxisPosition.BOTH_SIDED) labelHeight else 0f
        contentBottom = height - paddingBottom - legendSpace() - 4f * density -
            if (labelsOutside && xAxis.position != XAxisPosition.BOTTOM_INSIDE) labelHeight else 0f
        if (contentRight <= contentLeft || contentBottom <= contentTop) return

        if (drawGridBackground) {
            fillPaint.color = Color.rgb(240, 240, 240)
            canvas.drawRect(contentLeft, contentTop, contentRight, contentBottom, fillPaint)
        }
        drawXAxis(canvas, labelHeight)
        val ys = yValues.map { py(it) }
        rendererLeftYAxis.render(canvas, contentLeft, contentTop, contentBottom, contentLeft, contentRight, yValues, ys, false)
        rendererRightYAxis.render(canvas, contentRight, contentTop, contentBottom, contentLeft, contentRight, yValues, ys, true)
        drawHighlightLines(canvas)
        drawDataSets(canvas)
        if (legend.isEnabled) drawLegend(canvas)
        // Only the first highlight gets a marker, where MPAndroidChart draws one for each
        // highlighted value.
        highlights?.firstOrNull()?.let { highlight ->
            entryFor(highlight)?.let { marker?.draw(canvas, px(it.x), py(it.y)) }
        }
    }

    /**
     * Labels and grid lines fall at evenly split points from min to max, e.g. from 0 to 10 with a
     * count of 6 they are 0, 2, 4, 6, 8, 10; MPAndroidChart rounds its steps to even intervals
     * instead.
     */
    private fun steps(from: Float, to: Float, count: Int): List<Float> =
        if (count <= 1) listOf(from) else List(count) { from + it * (to - from) / (count - 1) }

    private fun drawXAxis(canvas: Canvas, labelHeight: Float) {
        if (!xAxis.isEnabled) return
        // The formatter may set the label count, so it is asked once before the count is read.
        xAxis.label(xMin)
        val xValues = steps(xMin, xMax, xAxis.labelCount)
        if (xAxis.drawGridLines) {
            xPaint.color = xAxis.gridColor
            xPaint.pathEffect = xAxis.gridDashEffect
            xValues.forEach { canvas.drawLine(px(it), contentTop, px(it), contentBottom, xPaint) }
        }
        xPaint.color = xAxis.axisLineColor
        xPaint.pathEffect = null
        xPaint.strokeWidth = density
        canvas.drawLine(contentLeft, contentBottom, contentRight, contentBottom, xPaint)
        if (xAxis.position == XAxisPosition.BOTH_SIDED) {
            canvas.drawLine(contentLeft, contentTop, contentRight, contentTop, xPaint)
        }
        if (!xAxis.drawLabels) return
        val baselines = when (xAxis.position) {
            XAxisPosition.BOTTOM -> listOf(contentBottom + labelHeight - 2f * density)
            XAxisPosition.BOTTOM_INSIDE -> listOf(contentBottom - 4f * density)
            XAxisPosition.BOTH_SIDED -> listOf(contentTop - 4f * density, contentBottom + labelHeight - 2f * density)
        }
        xValues.forEach { value ->
            val label = xAxis.label(value)
            baselines.forEach { canvas.drawText(label, px(value), it, textPaint) }
        }
    }

    private fun drawHighlightLines(canvas: Canvas) {
        highlights?.forEach { highlight ->
            val set = data?.dataSets?.getOrNull(highlight.dataSetIndex) ?: return@forEach
            val entry = entryFor(highlight) ?: return@forEach
            linePaint.color = set.highLightColor
            linePaint.strokeWidth = set.highlightLineWidth * density
            if (set.isVerticalHighlightIndicatorEnabled) {
                canvas.drawLine(px(entry.x), contentTop, px(entry.x), contentBottom, linePaint)
            }
            if (set.isHorizontalHighlightIndicatorEnabled) {
                canvas.drawLine(contentLeft, py(entry.y), contentRight, py(entry.y), linePaint)
            }
        }
    }

    private fun drawDataSets(canvas: Canvas) {
        val valueFormat = DecimalFormat("#,##0.##")
        data?.dataSets?.forEach { set ->
            val points = set.entries.sortedBy { it.x }
            if (points.size > 1) {
                val path = Path()
                points.forEachIndexed { i, entry ->
                    if (i == 0) path.moveTo(px(entry.x), py(entry.y)) else path.lineTo(px(entry.x), py(entry.y))
                }
                if (set.isDrawFilledEnabled) {
                    val fill = Path(path)
                    fill.lineTo(px(points.last().x), contentBottom)
                    fill.lineTo(px(points.first().x), contentBottom)
                    fill.close()
                    fillPaint.color = set.color
                    fillPaint.alpha = 85
                    canvas.drawPath(fill, fillPaint)
                }
                linePaint.color = set.color
                linePaint.strokeWidth = set.lineWidth * density
                canvas.drawPath(path, linePaint)
            }
            points.forEach { entry ->
                val x = px(entry.x)
                val y = py(entry.y)
                fillPaint.color = set.circleColor
                canvas.drawCircle(x, y, set.circleRadius * density, fillPaint)
                if (set.isDrawCircleHoleEnabled) {
                    fillPaint.color = Color.WHITE
                    canvas.drawCircle(x, y, set.circleRadius * density / 2f, fillPaint)
                }
                if (set.isDrawValuesEnabled) {
                    canvas.drawText(valueFormat.format(entry.y), x, y - set.circleRadius * density - 2f * density, textPaint)
                }
            }
        }
    }
}
