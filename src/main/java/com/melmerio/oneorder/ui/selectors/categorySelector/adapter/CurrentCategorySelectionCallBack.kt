/*
 * Lets DiffUtil match rows by category id, then rebinds a matched row only when its category or
 * its selection flag changed. A change in showCount alone counts as unchanged content.
 */
package com.melmerio.oneorder.ui.selectors.categorySelector.adapter

import androidx.recyclerview.widget.DiffUtil

class CurrentCategorySelectionCallBack : DiffUtil.ItemCallback<CurrentCategorySelection>() {
    override fun areItemsTheSame(oldItem: CurrentCategorySelection, newItem: CurrentCategorySelection): Boolean {
        return oldItem.category.id == newItem.category.id
    }

    override fun areContentsTheSame(oldItem: CurrentCategorySelection, newItem: CurrentCategorySelection): Boolean {
        return oldItem.category.name == newItem.category.name && oldItem.category.id == newItem.category.id
            && oldItem.category == newItem.category && oldItem.isSelected == newItem.isSelected
    }
}
