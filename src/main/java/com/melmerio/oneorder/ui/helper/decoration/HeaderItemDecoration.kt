package com.melmerio.oneorder.ui.helper.decoration

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the group at the top of a list drawn over the list's top edge; the next
 * header pushes it up as it arrives. No header is drawn while the top item has none or is one the
 * adapter marks as not taking a header.
 */
class HeaderItemDecoration(
    private val recyclerView: RecyclerView,
    private val listener: StickyHeaderInterface
) : RecyclerView.ItemDecoration() {

    interface StickyHeaderInterface {
        /** Position of the header of the group itemPosition is in, or RecyclerView.NO_POSITION. */
        fun getHeaderPositionForItem(itemPosition: Int): Int

        fun getHeaderLayout(headerPosition: Int): Int

        fun bindHeaderData(header: View, headerPosition: Int)

        fun isHeader(itemPosition: Int): Boolean

        /** True for items above which no header is drawn. */
        fun isNotHeader(itemPosition: Int): Boolean
    }

    private var header: View? = null
    private var headerLayout = 0

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION || listener.isNotHeader(topPosition)) return
        val headerPosition = listener.getHeaderPositionForItem(topPosition)
        if (headerPosition == RecyclerView.NO_POSITION) return

        val header = headerView(headerPosition)
        listener.bindHeaderData(header, headerPosition)
        measure(header)

        // The first item below the header's bottom edge decides whether the header is pushed up.
        val next = (0 until parent.childCount).map { parent.getChildAt(it) }
            .firstOrNull { it.bottom > header.height && it.top <= header.height }
        val nextPosition = next?.let { parent.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        val offset = if (next != null && nextPosition != topPosition && nextPosition != RecyclerView.NO_POSITION &&
            listener.isHeader(nextPosition)
        ) {
            (next.top - header.height).toFloat()
        } else {
            0f
        }
        canvas.save()
        canvas.translate(0f, offset)
        header.draw(canvas)
        canvas.restore()
    }

    private fun headerView(headerPosition: Int): View {
        val layout = listener.getHeaderLayout(headerPosition)
        return header?.takeIf { headerLayout == layout }
            ?: LayoutInflater.from(recyclerView.context).inflate(layout, recyclerView, false).also {
                header = it
                headerLayout = layout
            }
    }

    private fun measure(header: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY)
        val params = header.layoutParams
        val heightSpec = if (params != null && params.height > 0) {
            View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(recyclerView.height, View.MeasureSpec.UNSPECIFIED)
        }
        header.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, recyclerView.paddingLeft + recyclerView.paddingRight, ViewGroup.LayoutParams.MATCH_PARENT),
            heightSpec
        )
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }
}
