/*
 * Binds one banner record into a card that is sized once from the screen width when the holder is
 * created. On each bind, bannerType decides which of two image views gets the image. It also
 * decides whether the text block or the full-width image is visible. The call-to-action map then
 * picks the button label and colour, while backgroundColor tints the overlay.
 */
package com.melmerio.oneorder.ui.home.homesections.adapter.banners

import android.view.View
import androidx.core.view.isVisible
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.utils.extensions.asHtml
import com.lorlerex.utils.extensions.decodeUtf8
import com.lorlerex.utils.extensions.rgbToHex
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemCatalogBannerBinding
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.utils.extensions.getScreenWidth
import com.melmerio.oneorder.utils.extensions.isRtl
import com.melmerio.oneorder.utils.extensions.setBackgroundTint
import com.melmerio.oneorder.utils.extensions.setForegroundTint
import com.melmerio.oneorder.vo.homemodels.BannerObject

class BannerViewHolder(view: View) : BaseViewHolder<BannerObject>(view) {

    private val binding = ItemCatalogBannerBinding.bind(view)

    init {
        // Sizing runs only here, once per holder instance. Because holders are reused, a rebind
        // keeps the size that was computed at creation.
        setViewWidthDimens()
    }

    private fun setViewWidthDimens() {
        val layoutParams = binding.root.layoutParams
        // The card is 87% of the screen width, truncated to an integer. For example, a 1080 px
        // screen gives 939.6, which becomes 939.
        val width = (context.getScreenWidth() * 0.87).toInt()
        // Keeps a 330:138 width-to-height ratio using integer division. For example, 939 * 138 =
        // 129582, and 129582 / 330 gives 392.
        val height = width * 138 / 330
        layoutParams.width = width
        layoutParams.height = height
        // Assigning the params back to the view is what applies the new width and height.
        binding.root.layoutParams = layoutParams
    }

    override fun onBindView(itemData: BannerObject) {
        val imageView =
            if (itemData.bannerType == "constructed")
                binding.iCbIvBannerImageConstructed
            else
                binding.iCbIvBannerFull
        ImageLoader.loadImage(imageView, itemData.originalUrl, R.drawable.banner_placeholder)

        // reverse overlay
        if (context.isRtl) binding.iCbIvBannerOverlay.rotationY = 180f

        // init banner
        binding.iCbLlBannerData.isVisible = itemData.bannerType == "constructed"
        // This check is the exact opposite of the one above, so only one of the two views is ever
        // visible.
        binding.iCbIvBannerFull.isVisible = itemData.bannerType != "constructed"
        // If callToAction is null, or button_type is anything other than "order_now", the button
        // gets the learn-more label.
        binding.iCbBtnBanner.text = if (itemData.callToAction?.get("button_type") == "order_now")
            context.getString(R.string.order_now)
        else
            context.getString(R.string.learn_more)

        // The title goes through decodeUtf8, then rgbToHex, then asHtml, in that order; a null
        // title shows an empty string.
        binding.iCbTvBannerTitle.text = itemData.title?.decodeUtf8()?.rgbToHex()?.asHtml() ?: ""
        binding.iCbIvBannerOverlay.setForegroundTint(itemData.backgroundColor)
        binding.iCbBtnBanner.setBackgroundTint(itemData.callToAction?.get("button_color"))
    }
}
