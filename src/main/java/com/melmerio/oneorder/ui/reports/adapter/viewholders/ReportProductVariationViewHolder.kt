/*
 * Shows one product's purchase change between the current and previous period: image, name, both
 * quantities in kilograms or cases, a percentage badge and two comparison bars. The card width is
 * fixed in init so that several cards can sit side by side in a horizontal strip. The badge
 * percentage comes from the two quantities. Which bar is drawn full depends on the separate
 * variation field.
 */
package com.melmerio.oneorder.ui.reports.adapter.viewholders

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.utils.extensions.presentDoubleOrInt
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemDashboardPurchasingVariationBinding
import com.melmerio.oneorder.ui.components.ProgressPercentageLayoutViewHolder
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.ui.reports.rvpmodels.ProductVariation
import com.melmerio.oneorder.utils.extensions.getScreenWidth

class ReportProductVariationViewHolder(view: View) : BaseViewHolder<ProductVariation>(view) {

    private val binding = ItemDashboardPurchasingVariationBinding.bind(view)

    private val progressPercentageLayoutViewHolder = ProgressPercentageLayoutViewHolder(binding.iDbpvLayoutProgressPercentage)

    init {
        setViewWidthDimens()
    }

    private fun setViewWidthDimens() {
        val itemLayoutParams = binding.root.layoutParams
        // The card takes 80% of the screen width, truncated to whole pixels, so a 1080 px screen
        // gives 864 px.
        itemLayoutParams.width = (context.getScreenWidth() * 0.80).toInt()
        binding.root.layoutParams = itemLayoutParams
    }

    override fun onBindView(itemData: ProductVariation) {

        ImageLoader.loadImage(
            binding.iDbpvIvProductImage,
            itemData.imageUrl,
            R.drawable.ic_image_place_holder
        )

        binding.iDbpvTvProductName.text = itemData.name

        val prevQuantity = itemData.prevQuantity ?: 0.0
        val quantity = itemData.quantity ?: 0.0

        // Relative change against the previous quantity, for example 4 then 5 gives 25.0. A
        // missing or zero previous quantity cannot be divided by, so the badge gets 1.0 instead.
        val percentage = if (prevQuantity > 0) {
            ((quantity - prevQuantity) / prevQuantity) * 100
        } else {
            1.0
        }

        val variation = itemData.variation ?: 0.0

        // A label is passed only when there is no previous quantity, so the product is marked with
        // the "new" string rather than a real percentage.
        progressPercentageLayoutViewHolder.bind(percentage, if (prevQuantity > 0) {
            null
        } else {
            context.getString(R.string.new_word)
        })

        // Only the exact value "weight" selects kilograms. Any other value, including null, shows
        // cases.
        val unit = context.getString(if (itemData.pricedBy == "weight") R.string.kg else R.string.case_title)


        // A null quantity is shown as "0" instead of being formatted.
        binding.iDbpvTvTotalCurrentBought.text = context.getString(R.string.product_unit_size, unit, itemData.quantity?.presentDoubleOrInt(1) ?: "0")
        binding.iDbpvTvPrevTotalBought.text = context.getString(R.string.product_unit_size, unit, itemData.prevQuantity?.presentDoubleOrInt(1) ?: "0")

        // Ratio of the smaller quantity to the larger, as a percentage, with null counting as 1.0.
        // For example, previous 4 and current 5 give 80. If both are 0, 0/0 is NaN, which toInt
        // turns into 0.
        val threshold = minOf(itemData.prevQuantity ?: 1.0, itemData.quantity ?: 1.0) / maxOf(itemData.prevQuantity ?: 1.0, itemData.quantity ?: 1.0) * 100

        // The larger side fills its bar and the other side is drawn at the ratio. A variation of 0
        // or more fills the current bar and sets the previous bar to the ratio. A negative
        // variation does the opposite.
        binding.iDbpvCurrentProgress.progress = if (variation >= 0) {
            100
        } else {
            threshold.toInt()
        }

        binding.iDbpvProgressPrev.progress = if (variation >= 0) {
            threshold.toInt()
        } else {
            100
        }
    }
}
