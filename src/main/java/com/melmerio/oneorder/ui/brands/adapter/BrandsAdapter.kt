/*
 * Supplies view types, layouts and view holders for a paged list whose items are brands, a
 * category selector row and an empty-search row, with loading, loading-more and error rows handled
 * by LoadMoreAdapter. getOtherItemType picks a type code from each item's runtime class,
 * getItemLayoutRes turns that code into a layout, and generateDefaultViewHolder builds the
 * matching holder on the inflated view. Both loading states reuse one shimmer layout. Row diffing
 * is handled by BrandsItemCallback.
 */
package com.melmerio.oneorder.ui.brands.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.adapters.categoriesadapter.CategoryItem
import com.melmerio.oneorder.ui.brands.adapter.brands.BrandViewHolder
import com.melmerio.oneorder.ui.brands.adapter.categories.CategoriesViewHolder
import com.melmerio.oneorder.ui.brands.adapter.models.BrandsCategoriesSelection
import com.melmerio.oneorder.ui.components.EmptySearchViewHolder
import com.melmerio.oneorder.vo.Brand
import com.melmerio.oneorder.vo.EmptySearchModel

/**
 * Items are typed Any so that these unrelated classes can share one list. The brand and category
 * listeners are kept to pass to the holders built below, while the error listener goes straight to
 * the base class.
 */
class BrandsAdapter(
    private val onBrandClicked: OnItemClickListener<Brand>,
    private val onCategoryClicked: OnItemClickListener<CategoryItem>,
    onErrorItemClicked: OnItemClickListener<ErrorItem>

) :
    LoadMoreAdapter<Any, BaseViewHolder<Any>>(BrandsItemCallback(), null, onErrorItemClicked) {
    /**
     * These codes must agree across getOtherItemType, getItemLayoutRes and
     * generateDefaultViewHolder, because a code known to only some of them falls into their else
     * branches.
     */
    companion object {
        private const val TYPE_BRAND = 0
        private const val TYPE_CATEGORIES = 1
        private const val TYPE_Empty = 2
    }

    override fun getLoadingItemRes(): Int = R.layout.item_brand_shimmer
    override fun getLoadingMoreItemRes(): Int = R.layout.item_brand_shimmer

    override fun getErrorItemRes(): Int = R.layout.item_error

    /**
     * Any item class not listed here throws IllegalArgumentException. For example, a bare
     * CategoryItem added to the list fails here because only a BrandsCategoriesSelection maps to
     * TYPE_CATEGORIES.
     */
    override fun getOtherItemType(position: Int): Int =
        when (getItem(position)) {
            is Brand -> TYPE_BRAND
            is BrandsCategoriesSelection -> TYPE_CATEGORIES
            is EmptySearchModel -> TYPE_Empty
            else -> throw IllegalArgumentException("Invalid view type")
        }


    @LayoutRes
    override fun getItemLayoutRes(viewType: Int): Int =
        when (viewType) {
            TYPE_BRAND -> R.layout.item_brand
            TYPE_CATEGORIES -> R.layout.item_brands_categories
            TYPE_Empty -> R.layout.layout_no_brands_results
            else -> RecyclerView.INVALID_TYPE
        }

    override fun generateErrorViewHolder(view: View): ErrorViewHolder {
        return ErrorViewHolder(view)
    }

    /**
     * Only the brand and category holders get click listeners, so the empty-search row does not
     * react to taps.
     */
    override fun generateDefaultViewHolder(view: View, viewType: Int): BaseViewHolder<Any> =
        when (viewType) {
            TYPE_BRAND -> BrandViewHolder(view, onBrandClicked)
            TYPE_CATEGORIES -> CategoriesViewHolder(view, onCategoryClicked)
            TYPE_Empty -> EmptySearchViewHolder(view)

            else -> throw IllegalArgumentException("Invalid view type")
        }


}
