/*
 * Pairs a category with whether its tab is currently selected.
 */
package com.melmerio.oneorder.ui.adapters.categoriesadapter

import com.melmerio.oneorder.vo.Category

data class CategoryItem(
        val categoryItem: Category,
        val isSelected: Boolean
)
