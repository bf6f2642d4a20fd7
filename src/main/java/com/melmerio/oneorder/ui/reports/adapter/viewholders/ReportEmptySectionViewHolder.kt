/*
 * Renders the placeholder row for a report section with no data. An EmptySection item controls the
 * padding views, the description text, whether the title is visible and the card background. The
 * background is chosen by the item's mode string.
 */
package com.melmerio.oneorder.ui.reports.adapter.viewholders

import android.view.View
import androidx.core.view.isVisible
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemDashboardEmptyListBinding
import com.melmerio.oneorder.ui.reports.rvpmodels.EmptySection

class ReportEmptySectionViewHolder(view: View) : BaseViewHolder<Any>(view) {
    private val binding: ItemDashboardEmptyListBinding =
        ItemDashboardEmptyListBinding.bind(view)

    override fun onBindView(itemData: Any) {
        if (itemData !is EmptySection)
            return

        with(binding) {
            iDbelVTopPadding.isVisible = itemData.hasTopPadding
            iDbelVBottomPadding.isVisible = itemData.hasBottomPadding
            // The literal description wins over descriptionRes. If both are null the text is
            // cleared.
            iDbelTvDescription.text = itemData.description
                ?: itemData.descriptionRes?.let { itemView.context.getString(it) }

            // The title appears only in "postpaid" mode. Every other mode hides it.
            iDbelTvTitle.isVisible = itemData.mode == "postpaid"
            // "postpaid" uses a grey background. "top" and "bottom" use white cards rounded on one
            // edge, so the row can join neighbouring cards. Any other value falls back to a plain
            // white card.
            iDbelLayoutEmptyList.setBackgroundResource(
                when (itemData.mode) {
                    "postpaid" -> R.drawable.bg_background_grey_backgrounds_12pt
                    "top" -> R.drawable.dashboard_bg_white_card_top_round
                    "bottom" -> R.drawable.dashboard_bg_white_card_bottom_round
                    else -> R.drawable.dashboard_bg_white_card
                }
            )
        }
    }
}
