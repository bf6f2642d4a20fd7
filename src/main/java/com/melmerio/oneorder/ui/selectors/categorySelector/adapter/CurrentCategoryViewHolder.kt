/*
 * Fills one category row from a CurrentCategorySelection. The row writes the name and product
 * count, shows or hides the selection marker while keeping its space, and drops the count view
 * from the layout when showCount is false.
 */
package com.melmerio.oneorder.ui.selectors.categorySelector.adapter

import android.view.View

import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.databinding.ItemCurrentCategorySelectionBinding

class CurrentCategoryViewHolder(view: View) : BaseViewHolder<CurrentCategorySelection>(view) {
    private val binding = ItemCurrentCategorySelectionBinding.bind(view)
    override fun onBindView(itemData: CurrentCategorySelection) {
        // INVISIBLE keeps the marker's space, so selected and unselected rows line up.
        binding.iCatsVCategorySelection.visibility = if (itemData.isSelected) View.VISIBLE else View.INVISIBLE
        binding.iCatsTvName.text = itemData.category.name
        binding.iCatsTvNumber.text = itemData.category.productsCount.toString()
        binding.iCatsTvNumber.visibility = if (!itemData.showCount) View.GONE else View.VISIBLE
    }
}
