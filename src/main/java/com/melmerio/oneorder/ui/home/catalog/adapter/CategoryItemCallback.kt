/*
 * Tells the diffing list whether two Category rows are one item and whether that item changed. A
 * non-Category on either side gives false in both checks.
 */
package com.melmerio.oneorder.ui.home.catalog.adapter

import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.vo.Category

/**
 * Diffs the [Category] rows of [CategoriesMenuAdapter]: same id, same row.
 */
class CategoryItemCallback : LoadingItemCallback() {
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean =
        oldItem is Category && newItem is Category && oldItem.id == newItem.id

    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is Category && newItem is Category && oldItem == newItem
}
