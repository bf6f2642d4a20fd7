package com.melmerio.oneorder.ui.adapters.productadapter.decorators

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melmerio.oneorder.R

/**
 * Spacing for a horizontal row of products, as ProductGridDecorator spaces its columns: hSpace at
 * the row's start and end, and hSpace between items (half on each side). Under RTL the sides swap.
 */
class ProductHorizontalDecorator(
    private val context: Context,
    private val hSpace: Int = context.resources.getDimensionPixelSize(R.dimen.screen_h_padding)
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val start = if (itemPosition == 0) hSpace else hSpace / 2
        val end = if (itemPosition == state.itemCount - 1) hSpace else hSpace / 2
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.left = end
            outRect.right = start
        } else {
            outRect.left = start
            outRect.right = end
        }
    }
}
