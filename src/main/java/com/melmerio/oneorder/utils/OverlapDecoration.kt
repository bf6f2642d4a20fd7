package com.melmerio.oneorder.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes the items of a horizontal list overlap: every item after the first is pulled back over
 * the one before it by overlapWidth pixels (from the right under RTL).
 */
class OverlapDecoration(private val overlapWidth: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.right = -overlapWidth
        } else {
            outRect.left = -overlapWidth
        }
    }
}
