package com.melmerio.oneorder.ui.adapters.productadapter.decorators

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melmerio.oneorder.R

/**
 * Adds topPadding above the first row of a product grid, on top of ProductGridDecorator's
 * spacing, so the first products start below the filters bar drawn over the list's top.
 */
class ProductGridTopPaddingDecorator(
    private val context: Context,
    private val topPadding: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_xxxxl)
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition in 0 until spanCount) {
            outRect.top += topPadding
        }
    }
}
