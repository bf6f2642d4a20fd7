package com.melmerio.oneorder.utils.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a vertical list: space pixels above every item and below the last one, so the
 * edges and the gaps are all the same.
 */
class VerticalSpaceDecorator(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        outRect.top = space
        outRect.bottom = if (itemPosition == state.itemCount - 1) space else 0
    }
}
