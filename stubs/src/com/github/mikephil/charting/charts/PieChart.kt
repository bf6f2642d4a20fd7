// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/**
 * Draws its data set as slices clockwise from the top, each slice's value written on it (as a
 * percent of the total when usePercentValues is on). A selected slice moves out by the data set's
 * selectionShift. Highlight.x is the slice's index. It does not rotate, so that setting is only
 * kept; no center text is given, so there is none to draw.
 */
class PieChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Chart<PieData>(context, attrs, defStyleAttr) {

    /**
     * This setting is only kept: slices never turn on touch here, unlike MPAndroidChart, where
     * rotation by dragging is on by default.
     */
    var isRotationEnabled = true
    private var drawCenterText = true
    private var usePercentValues = false
    private var drawHole = true
    private var drawEntryLabels = true
    private var entryLabelColor = Color.WHITE
    private var entryLabelTextSize = 13f

    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f

    /**
     * Stores the flag only; this stub draws no center text at all.
     */
    fun setDrawCenterText(enabled: Boolean) { drawCenterText = enabled }
    fun setUsePercentValues(enabled: Boolean) { usePercentValues = enabled }
    fun setDrawHoleEnabled(enabled: Boolean) { drawHole = enabled }
    fun setDrawEntryLabels(enabled: Boolean) { drawEntryLabels = enabled }
    fun setEntryLabelColor(color: Int) { entryLabelColor = color }
    fun setEntryLabelTextSize(size: Float) { entryLabelTextSize = size }

    private fun total() = data?.dataSet?.entries?.sumOf { it.value.toDouble() }?.toFloat() ?: 0f

    override fun entryFor(highlight: Highlight): Entry? = data?.dataSet?.entries?.getOrNull(highlight.x.toInt())

    override fun highlightAt(x: Float, y: Float): Highlight? {
        val set = data?.dataSet ?: return null
        val total = total()
        if (total <= 0f || hypot(x - centerX, y - centerY) > radius) return null
        // Angle clockwise from the top, where the first slice starts.
        val angle = (Math.toDegrees(atan2((y - centerY).toDouble(), (x - centerX).toDouble())).toFloat() + 450f) % 360f
        var end = 0f
        set.entries.forEachIndexed { i, entry ->
            end += entry.value / total * 360f
            if (angle < end) return Highlight(i.toFloat(), entry.value, 0)
        }
        return null
    }

    override fun legendEntries() =
        data?.dataSet?.let { set -> set.entries.mapIndexed { i, entry -> entry.label to set.getColor(i) } }.orEmpty()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pieData = data ?: return
        val set = pieData.dataSet
        val total = total()
        if (total <= 0f) return
        val shift = set.selectionShift * density
        val bottom = height - paddingBottom - legendSpace()
        centerX = (paddingLeft + width - paddingRight) / 2f
        centerY = (paddingTop + bottom) / 2f
        radius = min(width - paddingLeft - paddingRight, (bottom - paddingTop).toInt()) / 2f - shift
        if (radius <= 0f) return

        val gap = if (set.entries.size > 1) Math.toDegrees((set.sliceSpace * density / radius).toDouble()).toFloat() else 0f
        var start = 270f
        set.entries.forEachIndexed { i, entry ->
            val sweep = entry.value / total * 360f
            val selected = highlights?.any { it.x.toInt() == i } == true
            val middle = Math.toRadians((start + sweep / 2f).toDouble())
            val offset = if (selected) shift else 0f
            val cx = centerX + offset * cos(middle).toFloat()
            val cy = centerY + offset * sin(middle).toFloat()
            slicePaint.color = set.getColor(i)
            canvas.drawArc(RectF(cx - radius, cy - radius, cx + radius, cy + radius),
                start + gap / 2f, (sweep - gap).coerceAtLeast(0f), true, slicePaint)
            start += sweep
        }
        // Only a white disc of half the radius is drawn; by default, MPAndroidChart also draws a
        // half-clear ring around the hole.
        if (drawHole) {
            slicePaint.color = Color.WHITE
            canvas.drawCircle(centerX, centerY, radius / 2f, slicePaint)
        }

        start = 270f
        val textRadius = if (drawHole) radius * 0.75f else radius * 0.6f
        set.entries.forEachIndexed { i, entry ->
            val sweep = entry.value / total * 360f
            val middle = Math.toRadians((start + sweep / 2f).toDouble())
            val x = centerX + textRadius * cos(middle).toFloat()
            var y = centerY + textRadius * sin(middle).toFloat()
            val value = if (usePercentValues) entry.value / total * 100f else entry.value
            val text = pieData.formatter?.getFormattedValue(value) ?: value.toString()
            textPaint.color = pieData.textColor
            textPaint.textSize = pieData.textSize * resources.displayMetrics.scaledDensity
            canvas.drawText(text, x, y, textPaint)
            if (drawEntryLabels) {
                y += textPaint.textSize
                textPaint.color = entryLabelColor
                textPaint.textSize = entryLabelTextSize * resources.displayMetrics.scaledDensity
                canvas.drawText(entry.label, x, y, textPaint)
            }
            start += sweep
        }
        if (legend.isEnabled) drawLegend(canvas)
    }
}
