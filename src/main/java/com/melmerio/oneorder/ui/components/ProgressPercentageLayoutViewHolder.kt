/*
 * Shows a percentage change badge. Zero and positive values get a green tint, an ascending arrow
 * and green text, and negative values get red with a descending arrow.
 */
package com.melmerio.oneorder.ui.components

import androidx.core.content.ContextCompat
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.LayoutProgressPercentageBinding
import kotlin.math.roundToInt

class ProgressPercentageLayoutViewHolder(private val binding: LayoutProgressPercentageBinding) {

    private val context = binding.root.context

    fun bind(percentage: Double, text: String? = null) {
        binding.root.backgroundTintList =
            if (percentage >= 0) {
                ContextCompat.getColorStateList(context, R.color.rvp_green_tint)
            } else {
                ContextCompat.getColorStateList(context, R.color.rvp_red_tint)
            }

        binding.lPpIvProgressArrow.setImageResource(
            if (percentage >= 0) R.drawable.dashboard_ic_ascending else R.drawable.dashboard_ic_descending
        )

        binding.lPpTvProgressPercentage.setTextColor(
            ContextCompat.getColor(
                context,
                if (percentage >= 0) R.color.rvp_secondary_green else R.color.rvp_secondary_error
            )
        )
        // A given text replaces the number. Otherwise the value is rounded and then made positive,
        // since the arrow and color already show the sign, so -3.6 becomes -4 and displays as 4%.
        binding.lPpTvProgressPercentage.text =
            text ?: "${Math.abs(percentage.roundToInt())}%"
    }
}
