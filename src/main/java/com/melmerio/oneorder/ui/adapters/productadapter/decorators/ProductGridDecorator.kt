/*
 * Sets the spacing around items in a two-column RecyclerView grid, based on each item's adapter
 * position. Even positions are treated as the start column and odd positions as the end column.
 * The horizontal space is split so outer edges get hSpace and each side of the inner gap gets half
 * of it. Left and right swap in RTL layouts, and only the first two positions get top spacing.
 */
package com.melmerio.oneorder.ui.adapters.productadapter.decorators

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melmerio.oneorder.R
import com.melmerio.oneorder.utils.extensions.isLastItem
import com.melmerio.oneorder.utils.extensions.isRtl
import timber.log.Timber

class ProductGridDecorator(
    private val context: Context,
    private val hSpace: Int = context.resources.getDimensionPixelSize(R.dimen.screen_h_padding),
    private val vSpace: Int = context.resources.getDimensionPixelSize(R.dimen.screen_h_padding)
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val lastItem = state.isLastItem(itemPosition)
        Timber.d("HorizontalSpaceDecorator: $lastItem ${state.itemCount} $itemPosition")
        // Two columns: the outer edge gets the full space, the inner edge half of it
        val outerItemSpace = if (itemPosition % 2 != 0) hSpace / 2 else hSpace
        // With hSpace 16 in LTR, position 0 gets left 16 and right 8, and position 1 gets left 8
        // and right 16, so the gap between columns totals 16.
        val notLastItemSpace = if (itemPosition % 2 == 0) hSpace/2 else hSpace
        // In RTL an even item sits on the right, so its half space goes on the left.
        val start = if (!parent.context.isRtl) {
                        outerItemSpace
                    }
                    else {
                        notLastItemSpace
                    }
        val end = if(!parent.context.isRtl) {
                    notLastItemSpace
                }
                else {
                    outerItemSpace
                }

        outRect.left = start
        outRect.right = end
        // Positions 0 and 1 form the first row; other rows get their top gap from the bottom of
        // the row above.
        outRect.top = if (itemPosition < 2) vSpace else 0
        outRect.bottom = vSpace
    }
}
