/*
 * Shows a paged product list made of catalog items or an empty-search placeholder, diffed with
 * ProductItemCallback. The first three overrides give the shimmer, error and loading-more layouts
 * to the load-more base adapter. The remaining methods map each item to VIEW_TYPE_PRODUCT or
 * VIEW_TYPE_EMPTY, then map that type to a layout and a view holder, throwing for anything else.
 */
package com.melmerio.oneorder.ui.home.mywarehouse.productsadapter

import android.view.View
import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.components.EmptySearchViewHolder
import com.melmerio.oneorder.vo.EmptySearchModel
import timber.log.Timber

/**
 * adapter for list of Product
 *
 */
class ProductsAdapter(
    clickListener: OnItemClickListener<Any>,
    errorClickListener: OnItemClickListener<ErrorItem>
) : LoadMoreAdapter<Any, BaseViewHolder<Any>>(
    ProductItemCallback(),
    clickListener,
    errorClickListener
) {
    override fun getLoadingItemRes(): Int = R.layout.item_product_shimmer
    override fun getErrorItemRes(): Int = R.layout.item_error
    override fun getLoadingMoreItemRes(): Int = R.layout.item_loading
    /**
     * Any item that is neither a CatalogItem nor an EmptySearchModel throws
     * IllegalArgumentException, so the submitted list may hold only these two types here.
     */
    override fun getOtherItemType(position: Int): Int {
        val item = getItem(position)
        Timber.d("item: $item")
        return if (item is CatalogItem) VIEW_TYPE_PRODUCT
        else if (item is EmptySearchModel) VIEW_TYPE_EMPTY
        else throw IllegalArgumentException("Invalid item type")
    }

    override fun generateErrorViewHolder(view: View): ErrorViewHolder {
        return ErrorViewHolder(view)
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_PRODUCT -> {
                R.layout.item_product_selection
            }
            VIEW_TYPE_EMPTY -> {
                R.layout.layout_no_brands_results
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Product rows use the default isAlternative of false, so their see-alternatives button can
     * appear; every type returned by getOtherItemType needs a branch here and in getItemLayoutRes.
     */
    override fun generateDefaultViewHolder(view: View, viewType: Int): BaseViewHolder<Any> {
        return when (viewType) {
            VIEW_TYPE_PRODUCT -> {
                ProductViewHolder(view)
            }
            VIEW_TYPE_EMPTY -> {
                EmptySearchViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Both constants must stay in step across the three mapping methods above.
     */
    companion object {
        private const val VIEW_TYPE_PRODUCT = 0
        private const val VIEW_TYPE_EMPTY = 1
    }
}
