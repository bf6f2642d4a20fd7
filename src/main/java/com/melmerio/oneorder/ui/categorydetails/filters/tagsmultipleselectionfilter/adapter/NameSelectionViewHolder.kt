/*
 * Shows one selectable name row from a NameSelectionModel: its label, an optional icon and a
 * checkbox. Clicks go to the listener given at construction, along with the bound model and the
 * adapter position. After each bind, the adapter separately shows or hides the bottom separator
 * through setSeparatorVisibility.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.adapter

import android.graphics.Typeface
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.core.content.ContextCompat

import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemProductsFilterNameBinding
import com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.models.NameSelectionModel
import com.melmerio.oneorder.ui.helper.ImageLoader

class NameSelectionViewHolder(view: View, onItemClick: OnItemClickListener<NameSelectionModel>) :
    BaseViewHolder<Any>(view) {
    private val binding = ItemProductsFilterNameBinding.bind(view)

    init {
        // The listener is set once per holder, so the lambda reads itemData when the click happens
        // rather than holding a fixed model. The cast assumes a NameSelectionModel was bound.
        binding.root.setOnSingleClickListener {
            onItemClick.onItemClick(itemView, itemData as NameSelectionModel, adapterPosition)
        }
    }

    override fun onBindView(itemData: Any) {
        if (itemData !is NameSelectionModel) {
            return
        }

        binding.iPfnTvName.text =  itemData.obj.selectionName
        // The icon container is hidden only when image equals the literal "no image". A null image
        // leaves it visible, with the grey background set below.
        binding.iBCvBrandImage.visibility =
            if (itemData.obj.image != "no image") VISIBLE else GONE
        // set background for the brand image if the image is null (no image).
        binding.iPfnIvIcon.setBackgroundColor(
            if (itemData.obj.image != null) ContextCompat.getColor(context, R.color.white)
            else ContextCompat.getColor(context, R.color.rvp_grey_border)
        )

        ImageLoader.loadImage(
            imageView = binding.iPfnIvIcon,
            url = itemData.obj.image,
            placeholder = itemData.obj.imagePlaceholder ?: R.drawable.ic_brand_place_holder
        )

        // A selected row gets a bold name and a checked box. Both are set on every bind, so a
        // recycled holder shows no state left over from its previous item.
        binding.iPfnTvName.setTypeface(
            null, if (itemData.isSelected) {
                Typeface.BOLD
            } else {
                Typeface.NORMAL
            }
        )
        binding.iPfnCbChecked.isChecked = itemData.isSelected
    }

    fun setSeparatorVisibility(isVisible: Boolean) {
        binding.iBsVBorder.visibility = if (isVisible) VISIBLE else GONE
    }

}
