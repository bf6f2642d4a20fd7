// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: written from
// the app's callers (ui/helper/charts and the report screens), with only what they use.
package com.github.mikephil.charting.charts

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * What LineChart and PieChart share: their data, description, legend and the selection of a value
 * by a tap or by highlightValue, which tells the listener.
 */
abstract class Chart<D : Any> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val description = Description()
    val legend = Legend()
    var data: D? = null
        set(value) {
            field = value
            invalidate()
        }
    var isHighlightPerTapEnabled = true

    protected var highlights: Array<Highlight>? = null
    protected val density = resources.displayMetrics.density
    private var touchEnabled = true
    private var selectionListener: OnChartValueSelectedListener? = null
    private val legendPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = 11f * density
    }
    private val formPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setTouchEnabled(enabled: Boolean) { touchEnabled = enabled }

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener?) {
        selectionListener = listener
    }

    /** Selects the value of [highlight] (null, or a value not in the data, clears) and tells the listener. */
    fun highlightValue(highlight: Highlight?) {
        val entry = highlight?.let { entryFor(it) }
        highlights = if (entry == null) null else arrayOf(highlight)
        if (entry == null) selectionListener?.onNothingSelected()
        else selectionListener?.onValueSelected(entry, highlight)
        invalidate()
    }

    /** Marks [highlights] as selected (null clears) without telling the listener. */
    fun highlightValues(highlights: Array<Highlight>?) {
        this.highlights = highlights
        invalidate()
    }

    protected abstract fun entryFor(highlight: Highlight): Entry?

    /** The value under a tap at [x], [y], or null. */
    protected abstract fun highlightAt(x: Float, y: Float): Highlight?

    /** Label and colour of each legend item. */
    protected abstract fun legendEntries(): List<Pair<String, Int>>

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled || data == null) return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP && isHighlightPerTapEnabled) {
            highlightValue(highlightAt(event.x, event.y))
        }
        return true
    }

    private fun legendRows(): List<List<Pair<String, Int>>> {
        val items = legendEntries().filter { it.first.isNotEmpty() }
        if (!legend.isEnabled || items.isEmpty()) return emptyList()
        if (!legend.isWordWrapEnabled) return listOf(items)
        val available = width - paddingLeft - paddingRight
        val rows = mutableListOf(mutableListOf<Pair<String, Int>>())
        var rowWidth = 0f
        items.forEach { item ->
            val itemWidth = legendItemWidth(item.first) + legend.xEntrySpace * density
            if (rowWidth + itemWidth > available && rows.last().isNotEmpty()) {
                rows.add(mutableListOf())
                rowWidth = 0f
            }
            rows.last().add(item)
            rowWidth += itemWidth
        }
        return rows
    }

    private fun legendItemWidth(label: String) = 12f * density + legendPaint.measureText(label)

    private fun legendRowHeight() = legendPaint.textSize + legend.yEntrySpace * density

    /** Room the legend takes at the bottom of the chart (none when it is drawn inside). */
    protected fun legendSpace(): Float {
        if (legend.drawInside) return 0f
        val rows = legendRows().size
        return if (rows == 0) 0f else rows * legendRowHeight() + 4f * density
    }

    protected fun drawLegend(canvas: Canvas) {
        val rows = legendRows()
        var baseline = height - paddingBottom - (rows.size - 1) * legendRowHeight() - legendPaint.descent()
        rows.forEach { row ->
            var x = paddingLeft.toFloat()
            row.forEach { (label, color) ->
                formPaint.color = color
                val formSize = 8f * density
                canvas.drawRect(x, baseline - formSize, x + formSize, baseline, formPaint)
                canvas.drawText(label, x + 12f * density, baseline, legendPaint)
                x += legendItemWidth(label) + legend.xEntrySpace * density
            }
            baseline += legendRowHeight()
        }
    }
}
