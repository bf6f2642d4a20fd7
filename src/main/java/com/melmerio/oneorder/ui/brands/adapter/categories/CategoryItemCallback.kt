package com.melmerio.oneorder.ui.brands.adapter.categories

import androidx.recyclerview.widget.DiffUtil
import com.melmerio.oneorder.ui.adapters.categoriesadapter.CategoryItem

/**
 * Category rows match by category id; a changed selection rebinds the row.
 */
class CategoryItemCallback : DiffUtil.ItemCallback<CategoryItem>() {
    override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean =
        oldItem.categoryItem.id == newItem.categoryItem.id

    override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean =
        oldItem == newItem
}
