// Stand-in for PinView (com.chaos.view.PinView), which no registry serves: written from the app's
// caller (PhoneOtpFragment), with only what it uses.
package com.chaos.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import kotlin.math.min

/**
 * A code entry field: one cell per character (android:maxLength cells, 4 if unset), each character
 * drawn above its own line. The line of the cell the next character goes into takes the
 * state_selected colour of the line colours while the field has focus.
 */
class PinView : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var lineColors = ColorStateList.valueOf(currentTextColor)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
    }
    private val itemCount: Int

    init {
        background = null
        isCursorVisible = false
        if (filters.none { it is InputFilter.LengthFilter }) {
            filters = filters + InputFilter.LengthFilter(DEFAULT_ITEM_COUNT)
        }
        itemCount = filters.filterIsInstance<InputFilter.LengthFilter>().first().max
    }

    fun setLineColor(color: Int) = setLineColor(ColorStateList.valueOf(color))

    fun setLineColor(colors: ColorStateList) {
        lineColors = colors
        invalidate()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val code = text?.toString().orEmpty()
        val cellWidth = (width - paddingLeft - paddingRight).toFloat() / itemCount
        val gap = cellWidth / 8f
        val lineY = height - paddingBottom - linePaint.strokeWidth
        val textPaint = TextPaint(paint).apply {
            color = currentTextColor
            textAlign = Paint.Align.CENTER
        }
        val current = min(code.length, itemCount - 1)
        for (i in 0 until itemCount) {
            val left = paddingLeft + i * cellWidth
            val state = if (isFocused && i == current) {
                drawableState + android.R.attr.state_selected
            } else {
                drawableState
            }
            linePaint.color = lineColors.getColorForState(state, lineColors.defaultColor)
            canvas.drawLine(left + gap, lineY, left + cellWidth - gap, lineY, linePaint)
            if (i < code.length) {
                canvas.drawText(code[i].toString(), left + cellWidth / 2f, baseline.toFloat(), textPaint)
            }
        }
    }

    private companion object {
        const val DEFAULT_ITEM_COUNT = 4
    }
}
