/*
 * Supplies the category menu list with its row layouts and view holders. The base LoadMoreAdapter
 * receives CategoryItemCallback and both click listeners, then calls these overrides to learn
 * which layout to inflate for the error, initial loading, loading-more and category rows. It also
 * calls them to learn which holder wraps each inflated view.
 */
package com.melmerio.oneorder.ui.home.catalog.adapter

import android.view.View
import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.vo.Category

internal class CategoriesMenuAdapter(
        onItemClicked: OnItemClickListener<Category>?,
        onErrorItemClicked: OnItemClickListener<ErrorItem>
) :
        LoadMoreAdapter<Category, CategoryViewHolder>(
                CategoryItemCallback(),
                onItemClicked,
                onErrorItemClicked
        ) {



    override fun getErrorItemRes(): Int = R.layout.item_error

    override fun getLoadingItemRes(): Int = R.layout.item_catalog_shimmer

    override fun getLoadingMoreItemRes(): Int = R.layout.item_loading

    /**
     * The viewType argument is ignored, so every category row inflates the same layout whatever
     * type the base class passes.
     */
    override fun getItemLayoutRes(viewType: Int): Int = R.layout.item_menu_catalog

    override fun generateDefaultViewHolder(view: View, viewType: Int): CategoryViewHolder =
            CategoryViewHolder(view)

    override fun generateErrorViewHolder(view: View): ErrorViewHolder = ErrorViewHolder(view)

}
