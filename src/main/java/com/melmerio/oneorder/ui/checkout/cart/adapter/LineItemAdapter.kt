/*
 * Gives a LoadMoreAdapter the layouts and view holders it needs to show cart line items. Loading,
 * loading-more and error rows each get their own layout. Every regular row gets the line-item
 * layout and a LineItemViewHolder. Clicks on rows and on error rows go to the two listeners handed
 * to the base adapter.
 */
package com.melmerio.oneorder.ui.checkout.cart.adapter

import android.view.View
import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.home.mywarehouse.productsadapter.ProductItemCallback

class LineItemAdapter(
    clickListener: OnItemClickListener<CatalogItem>,
    errorClickListener: OnItemClickListener<ErrorItem>,
) : LoadMoreAdapter<CatalogItem, LineItemViewHolder>(
    loadingItemCallback = ProductItemCallback(),
    onItemClicked = clickListener,
    onErrorItemClicked = errorClickListener
) {
    override fun getLoadingItemRes(): Int {
        return R.layout.item_product_shimmer
    }

    override fun getErrorItemRes(): Int {
        return R.layout.item_error
    }

    override fun getLoadingMoreItemRes(): Int {
        return R.layout.item_loading
    }

    override fun generateErrorViewHolder(view: View): ErrorViewHolder {
        return ErrorViewHolder(view)
    }

    /**
     * viewType is ignored, so any type the base adapter reports for a regular row gets the
     * line-item layout.
     */
    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.item_line_item
    }

    override fun generateDefaultViewHolder(view: View, viewType: Int): LineItemViewHolder {
        return LineItemViewHolder(view)
    }
}
