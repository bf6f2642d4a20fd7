/*
 * Wraps the category list that CategoriesViewHolder binds as one row.
 */
package com.melmerio.oneorder.ui.brands.adapter.models

import com.melmerio.oneorder.ui.adapters.categoriesadapter.CategoryItem

data class BrandsCategoriesSelection(
    val list: List<CategoryItem>
)
