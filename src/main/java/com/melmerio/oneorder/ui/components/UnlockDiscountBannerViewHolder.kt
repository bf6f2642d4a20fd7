/*
 * Wraps an unlock-discount banner layout binding and sets its text, icon, visibility and card
 * corner shape. The nested Builder creates one holder and forwards each call to it, so every
 * change applies immediately. build returns that same instance. Each setCornersRadius call builds
 * a new shape model and replaces the card background with a new drawable.
 */
package com.melmerio.oneorder.ui.components

import androidx.core.view.isVisible
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.LayoutUnlockDiscountBannerBinding

class UnlockDiscountBannerViewHolder(private val binding: LayoutUnlockDiscountBannerBinding) {

    /**
     * Used only to resolve the default corner radius dimension.
     */
    private val context = binding.root.context

    fun setTitle(text: String) {
        with(binding) {
            lUdbTvText.text = text
        }
    }

    fun setIcon(icon: Int) {
        with(binding) {
            lUdbIvIcon.setImageResource(icon)
        }
    }

    /**
     * Visibility is applied to the root view, so the whole banner is shown or hidden.
     */
    fun setViewVisibility(visibility: Boolean) {
        with(binding) {
            root.isVisible = visibility
        }
    }

    /**
     * Each corner that is left out defaults to the spacing_xxs dimension in pixels. The parameter
     * order is topLeft, bottomLeft, topRight, bottomRight, so calling setCornersRadius(0f, 0f)
     * squares both left corners and keeps the default radius on the right.
     */
    fun setCornersRadius(
        topLeft: Float = context.resources.getDimension(R.dimen.spacing_xxs),
        bottomLeft: Float = context.resources.getDimension(R.dimen.spacing_xxs),
        topRight: Float = context.resources.getDimension(R.dimen.spacing_xxs),
        bottomRight: Float = context.resources.getDimension(R.dimen.spacing_xxs)
    ) {

        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, topLeft)
            .setTopRightCorner(CornerFamily.ROUNDED, topRight)
            .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft)
            .setBottomRightCorner(CornerFamily.ROUNDED, bottomRight)
            .build()

        with(binding) {
            // The new drawable replaces the previous background each time, and no fill colour is
            // set on it here.
            lUdbCvBannerCard.background = MaterialShapeDrawable(shapeAppearanceModel)
        }
    }

    class Builder(binding: LayoutUnlockDiscountBannerBinding) {
        private val viewHolder = UnlockDiscountBannerViewHolder(binding)

        fun title(text: String): Builder {
            viewHolder.setTitle(text)
            return this
        }

        fun icon(icon: Int): Builder {
            viewHolder.setIcon(icon)
            return this
        }

        fun viewVisibility(visibility: Boolean): Builder {
            viewHolder.setViewVisibility(visibility)
            return this
        }

        /**
         * The defaults repeat those of the setter and read the holder's private context, which the
         * nested class can reach. The arguments are passed on in the same order.
         */
        fun cornersRadius(
            topLeft: Float = viewHolder.context.resources.getDimension(R.dimen.spacing_xxs),
            bottomLeft: Float = viewHolder.context.resources.getDimension(R.dimen.spacing_xxs),
            topRight: Float = viewHolder.context.resources.getDimension(R.dimen.spacing_xxs),
            bottomRight: Float = viewHolder.context.resources.getDimension(R.dimen.spacing_xxs)
        ): Builder {
            viewHolder.setCornersRadius(
                topLeft,
                bottomLeft,
                topRight,
                bottomRight
            )
            return this
        }

        fun build(): UnlockDiscountBannerViewHolder {
            return viewHolder
        }
    }
}
