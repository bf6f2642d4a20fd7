/*
 * Shows a banner image loaded from its original URL, center-cropped, with a placeholder drawable.
 */
package com.melmerio.oneorder.ui.adapters.productadapter

import android.view.View

import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemCatalogBannerBinding
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.vo.homemodels.BannerObject

class CatalogBannerViewHolder(
    view: View
) : BaseViewHolder<Any>(view) {
    private val binding: ItemCatalogBannerBinding = ItemCatalogBannerBinding.bind(view)

    override fun onBindView(itemData: Any) {
        // Items that are not BannerObject return without touching the view, so the view keeps
        // whatever it showed before.
        if (itemData !is BannerObject) return
        ImageLoader.loadImageCenterCrop(
            binding.iCbIvBannerFull,
            itemData.originalUrl,
            placeholder = R.drawable.ic_image_place_holder
        )
    }
}
