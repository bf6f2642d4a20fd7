package com.melmerio.oneorder.ui.adapters.categoriesadapter

import android.view.View
import android.view.ViewGroup

import com.lorlerex.ui.adapter.AbstractRecyclerAdapter
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.brands.adapter.categories.CategoryItemCallback

/**
 * Horizontal category tabs. Rows are diffed with CategoryItemCallback, and clicks go to the listener
 * passed to the base adapter.
 */
class CategoriesHTabsAdapter(clickListener: OnItemClickListener<CategoryItem>) :
    AbstractRecyclerAdapter<CategoryItem, CategoryViewHolder>(
        clickListener, CategoryItemCallback()
    ) {
    override fun getViewRes(): Int = R.layout.item_category_tab_bar
    override fun onCreateDefaultViewHolder(
        parent: ViewGroup,
        viewType: Int,
        view: View
    ): CategoryViewHolder = CategoryViewHolder(view)

    override fun onViewHolderBond(holder: CategoryViewHolder, position: Int) {
    }
}
