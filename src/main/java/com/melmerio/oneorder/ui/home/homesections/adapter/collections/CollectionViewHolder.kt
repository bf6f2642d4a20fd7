/*
 * Binds a CollectionObject into a small card by tinting the background, loading a centre-cropped
 * image, and setting the title and product count.
 */
package com.melmerio.oneorder.ui.home.homesections.adapter.collections

import android.graphics.Color
import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemCollectionSmallPicBinding
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.vo.homemodels.CollectionObject

class CollectionViewHolder(view: View) : BaseViewHolder<Any>(view) {

    private val binding = ItemCollectionSmallPicBinding.bind(view)

    override fun onBindView(itemData: Any) {
        // Any other item type is left unbound.
        if (itemData !is CollectionObject) return
        binding.apply {
            // A null backgroundColor falls back to "#d7f5f5". Color.parseColor throws
            // IllegalArgumentException for any string it cannot parse.
            iCspIvBg.setColorFilter(Color.parseColor(itemData.backgroundColor ?: "#d7f5f5"))
            ImageLoader.loadImageCenterCrop(
                iCspIvCollectionImage,
                itemData.originalUrl,
                R.drawable.ic_image_place_holder
            )
            iCspTvCollectionName.text = itemData.title
            // A null productsCount is shown as 0.
            iCspTvProductCount.text = context.getString(R.string.x_products, itemData.productsCount ?: 0)
        }

    }

}
