/*
 * Draws one category chip: its name, its circular icon and its selection state. Selection sets the
 * text colour, blue or black, and decides whether the background image behind the icon is shown.
 */
package com.melmerio.oneorder.ui.brands.adapter.categories

import android.view.View

import androidx.core.content.ContextCompat

import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemBrandCategorySelectionBinding
import com.melmerio.oneorder.ui.adapters.categoriesadapter.CategoryItem
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.utils.extensions.isRtl

class CategoryViewHolder(
    view: View
) : BaseViewHolder<CategoryItem>(view) {

    private val binding = ItemBrandCategorySelectionBinding.bind(view)

    override fun onBindView(itemData: CategoryItem) {
        binding.iBcsTvCategoryName.text = itemData.categoryItem.name
        binding.iBcsTvCategoryName.setTextColor(
            ContextCompat.getColor(
                context,
                if (itemData.isSelected) R.color.rvp_secondary_blue else R.color.black
            )
        )

        // Passes a placeholder drawable and the context's right-to-left flag along with the icon
        // URL.
        ImageLoader.loadImage(
            binding.iBcsIvCategoryImage,
            itemData.categoryItem.circularIconUrl,
            R.drawable.ic_image_place_holder,
            context.isRtl
        )

        // INVISIBLE rather than GONE keeps the background's space in the layout, so chips keep
        // their size when the selection changes.
        binding.iBcsIvBackgroundCategoryImage.visibility =
            if (itemData.isSelected) View.VISIBLE else View.INVISIBLE
    }
}
