/*
 * Fills one collection card by loading the object's original image URL, center-cropped, into the
 * picture view and putting its title into the name view.
 */
package com.melmerio.oneorder.ui.home.homesections.adapter.cuisines

import android.view.View

import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemCollectionBigPicBinding
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.vo.homemodels.CollectionObject

class CuisineViewHolder(view: View) : BaseViewHolder<CollectionObject>(view) {

    /**
     * The binding is created once per holder from the inflated item view and is reused on every
     * rebind.
     */
    private val binding = ItemCollectionBigPicBinding.bind(view)

    override fun onBindView(itemData: CollectionObject) {
        ImageLoader.loadImageCenterCrop(
            binding.iCspIvCollectionImage,
            itemData.originalUrl,
            R.drawable.ic_image_place_holder
        )
        binding.iCspIvCollectionName.text = itemData.title
    }
}
