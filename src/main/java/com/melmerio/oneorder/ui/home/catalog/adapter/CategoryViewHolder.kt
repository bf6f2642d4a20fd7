/*
 * Binds one Category into a catalog menu row by setting its name text and loading its artwork
 * through ImageLoader, with a placeholder drawable.
 */
package com.melmerio.oneorder.ui.home.catalog.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemMenuCatalogBinding
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.utils.extensions.isRtl
import com.melmerio.oneorder.vo.Category

class CategoryViewHolder(view : View): BaseViewHolder<Category>(view){

    private val binding = ItemMenuCatalogBinding.bind(view)

    /**
     * Read once, when the holder is created, and passed to ImageLoader on every bind, so a
     * recycled holder keeps the layout direction it started with.
     */
    private val isRtl : Boolean = context.isRtl

    override fun onBindView(itemData: Category) {
        binding.apply {
            iMcTvCatalogName.text = itemData.name
            ImageLoader.loadImage(iMcIvImage,itemData.artwork,R.drawable.ic_image_place_holder,isRtl)

        }
    }
}
