package com.melmerio.oneorder.utils.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal list: space pixels before every item and after the last one, so the
 * edges and the gaps are all the same. Under RTL, before is the right side.
 */
class HorizontalSpaceDecorator(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val end = if (itemPosition == state.itemCount - 1) space else 0
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.right = space
            outRect.left = end
        } else {
            outRect.left = space
            outRect.right = end
        }
    }
}
