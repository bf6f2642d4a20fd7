/*
 * Binds one category tab: it shows the category name, black when the tab is selected and grey
 * otherwise, and shows the selection view only for the selected tab.
 */
package com.melmerio.oneorder.ui.adapters.categoriesadapter

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible

import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemCategoryTabBarBinding

class CategoryViewHolder(view: View) : BaseViewHolder<CategoryItem>(view) {
    private val binding: ItemCategoryTabBarBinding = ItemCategoryTabBarBinding.bind(view)
    override fun onBindView(itemData: CategoryItem) {
        binding.iCtbTvCategoryName.text = itemData.categoryItem.name
        binding.iCtbTvCategoryName.setTextColor(ContextCompat.getColor(context,
            if(itemData.isSelected) R.color.rvp_primary_black else R.color.rvp_grey_text))
        // isInvisible keeps the hidden view's space in the layout, so selecting a tab does not
        // change its size.
        binding.iCtbVCategorySelection.isInvisible = !itemData.isSelected

    }
}
