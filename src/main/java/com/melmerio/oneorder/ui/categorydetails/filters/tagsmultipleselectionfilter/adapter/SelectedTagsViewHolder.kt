/*
 * Renders the selected tags as chips in one container, rebuilt from SelectedTagsModel.list on
 * every bind. Clicking a chip sends the tag to the listener supplied by the adapter. The index
 * passed with it is the tag's index within that list, not an adapter position.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.google.android.material.chip.Chip
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemFilterSelectedTagsBinding
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.models.SelectedTagsModel
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder

class SelectedTagsViewHolder(view: View, private val onItemClick: OnItemClickListener<SelectionNameHolder>) :
    BaseViewHolder<Any>(view) {

    val binding = ItemFilterSelectedTagsBinding.bind(view)

    override fun onBindView(itemData: Any) {
        if (itemData !is SelectedTagsModel) {
            return
        }
        // Clearing first stops chips from an earlier bind of this recycled holder from piling up.
        // An empty list also hides the container.
        binding.iFstTags.removeAllViews()
        val size = itemData.list.size
        binding.iFstTags.visibility = if (size > 0) VISIBLE else GONE

        for (i in 0 until size) {
            val brand = itemData.list[i]

            // A tag whose image is the literal "no image" gets the plain chip layout, and any
            // other tag gets the grey one. Chips are inflated without being attached, so the
            // addView call below is what places them.
            val inflate: Chip = LayoutInflater.from(context).inflate(
                if (brand.image == "no image") {
                    R.layout.item_fiilter_selected_tags_chip
                } else {
                    R.layout.item_fiilter_selected_tags_grey_chip
                }, binding.iFstTags, false
            ) as Chip

            inflate.text = brand.selectionName

            ImageLoader.loadImageIntoChip(
                chip = inflate,
                url = brand.image,
                placeholder = brand.imagePlaceholder ?: R.drawable.ic_brand_place_holder
            )

            inflate.setOnSingleClickListener {
                onItemClick.onItemClick(itemView, brand, i)
            }

            binding.iFstTags.addView(inflate)
        }
    }

}
