/*
 * Draws a blank spacer row whose height and colour come from the dimension and colour resources in
 * a VerticalSpace item.
 */
package com.melmerio.oneorder.ui.reports.adapter.postpaid.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.databinding.ItemVerticalSpaceBinding
import com.melmerio.oneorder.ui.reports.adapter.postpaid.models.VerticalSpace

class VerticalSpaceViewHolder(view: View) : BaseViewHolder<Any>(view) {
    private val binding: ItemVerticalSpaceBinding = ItemVerticalSpaceBinding.bind(view)

    override fun onBindView(itemData: Any) {
        if (itemData !is VerticalSpace)
            return

        itemData.also {
            // This changes the existing layout params in place. getDimensionPixelSize converts the
            // dimension into whole pixels.
            binding.iVsLayout.layoutParams.height =
                context.resources.getDimensionPixelSize(it.heightDimenRes)
            // backgroundRes is resolved with ContextCompat.getColor, so it must name a colour
            // resource, not a drawable.
            binding.iVsLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    it.backgroundRes
                )
            )
        }
    }
}
