/*
 * Adapter for the category chip strip. Each row uses the item_brand_category_selection layout and
 * a CategoryViewHolder, CategoryItemCallback compares items, and clicks go to the listener given
 * here.
 */
package com.melmerio.oneorder.ui.brands.adapter.categories

import android.view.View
import android.view.ViewGroup

import com.lorlerex.ui.adapter.AbstractRecyclerAdapter
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.adapters.categoriesadapter.CategoryItem

class CategorySelectionAdapter(
    clickListener: OnItemClickListener<CategoryItem>
) : AbstractRecyclerAdapter<CategoryItem, CategoryViewHolder>(
    clickListener,
    CategoryItemCallback()
) {
    override fun getViewRes(): Int = R.layout.item_brand_category_selection

    override fun onViewHolderBond(holder: CategoryViewHolder, position: Int) {
    }

    /**
     * viewType is ignored, so every row gets the same kind of holder.
     */
    override fun onCreateDefaultViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
        view: View
    ): CategoryViewHolder = CategoryViewHolder(view)
}
