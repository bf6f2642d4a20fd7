/*
 * Binds a Brand to a card showing its name and image, at most two category chips, a discount
 * banner and a background that depends on promotedTag. The banner's corner shape is fixed once at
 * construction from the layout direction. A tap on the card reports the currently bound Brand and
 * its adapter position.
 */
package com.melmerio.oneorder.ui.brands.adapter.brands

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.google.android.material.chip.Chip
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemBrandBinding
import com.melmerio.oneorder.ui.brands.adapter.models.CategoryDetails
import com.melmerio.oneorder.ui.components.UnlockDiscountBannerViewHolder
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.ui.redbull.RedBullRequestStatus
import com.melmerio.oneorder.utils.extensions.isRtl
import com.melmerio.oneorder.vo.Brand
import timber.log.Timber

class BrandViewHolder(
    view: View,
    clickListener: OnItemClickListener<Brand>,
) : BaseViewHolder<Any>(view) {


    private val binding = ItemBrandBinding.bind(view)
    /**
     * Read once, so the banner corners follow the direction in effect when the holder was created.
     */
    private val isRtl = context.isRtl
    /**
     * Only the right-hand corners are rounded in left-to-right layouts and only the left-hand ones
     * in right-to-left layouts, using spacing_xs at the top and spacing_xxs at the bottom.
     */
    private val unLLockDiscountBanner: UnlockDiscountBannerViewHolder =
        UnlockDiscountBannerViewHolder.Builder(
            binding.iBUdbBanner
        )
            .cornersRadius(
                topLeft = if (isRtl) context.resources.getDimension(R.dimen.spacing_xs) else 0f,
                topRight = if (!isRtl) context.resources.getDimension(R.dimen.spacing_xs) else 0f,
                bottomLeft = if (isRtl) context.resources.getDimension(R.dimen.spacing_xxs) else 0f,
                bottomRight = if (!isRtl) context.resources.getDimension(R.dimen.spacing_xxs) else 0f
            )
            .build()

    init {
        // Set once but reads itemData at tap time, so a recycled holder reports the brand it
        // currently shows. The cast relies on the adapter creating this holder only for Brand
        // items.
        binding.root.setOnSingleClickListener {

            clickListener.onItemClick(itemView, (itemData as Brand), adapterPosition)
        }
    }


    /**
     * Data of any other type leaves the views as they were.
     */
    override fun onBindView(itemData: Any) {
        if (itemData is Brand) {
            Timber.d("itemData: ${itemData.id}  ${itemData.name}")
            binding.apply {
                iBTvBrandName.text = itemData.name
                ImageLoader.loadImage(
                    iBIvBrandImage,
                    itemData.originalUrl,
                    R.drawable.placeholder_brands
                )

                // Holders are reused, so old chips must be cleared before adding new ones.
                iBCgBrandCategories.removeAllViews()

                val maxCategoriesToShow = 2
                // A null or empty list gives 0 chips, 5 categories give 2, and 1 category gives 1.
                val maxValue = minOf(itemData.categoryDetails?.size ?: 0, maxCategoriesToShow)


                for (index in 0 until maxValue) {
                    val categoryName: CategoryDetails? = itemData.categoryDetails?.get(index)
                    val chip: Chip =
                        LayoutInflater.from(context)
                            .inflate(R.layout.item_category_chip, iBCgBrandCategories, false) as Chip
                    chip.text = context.getString(
                        R.string.category_details_name_and_product_count,
                        categoryName?.categoryName, categoryName?.productsCount.toString()
                    )
                    iBCgBrandCategories.addView(chip)
                }
                // Elvis binds tighter than && here. The banner therefore shows only when the
                // status equals DEFAULT's value and promotedTag is true, and a null tag counts as
                // false.
                val isLaunchingRedBull =
                    itemData.redBullRequestStatus == RedBullRequestStatus.DEFAULT.value && itemData.promotedTag ?: false
                unLLockDiscountBanner.setViewVisibility(isLaunchingRedBull)

                // This is set on every bind so a reused view never keeps the previous brand's
                // border. A null promotedTag gets the grey border.
                iBLayoutBrand.background = ContextCompat.getDrawable(
                    context, if (itemData.promotedTag == true) {
                        R.drawable.bg_blue_red_gradient_border
                    } else R.drawable.bg_light_grey_border_field
                )
            }


        }
    }

}
