/*
 * Drives a mixed list for the finished-order screen on top of LoadMoreAdapter. Each item is first
 * given a type from its class in getOtherItemType. That type then picks a layout in
 * getItemLayoutRes and a view holder in generateDefaultViewHolder. Order info, line items, the
 * summary, shipments and the review-your-items text each have their own type, and only shipment
 * holders also get onCollapsedClickListener. All three mappings must change together when a type
 * is added, or a row gets the wrong layout for its holder.
 */
package com.melmerio.oneorder.ui.checkout.checkoutfinished.adapter

import android.view.View
import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.EmptyViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderInfoItem
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderLineItemItem
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderSuccessShipment
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderSummaryObject
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.ReviewYourItemTextObject

class OrderDetailsAdapter(
    errorClickListener: OnItemClickListener<ErrorItem>,
    clickListener: OnItemClickListener<Any>?,
    val onCollapsedClickListener: OnItemClickListener<Any>?
) : LoadMoreAdapter<Any, BaseViewHolder<Any>>(
    loadingItemCallback = OrderInfoItemsCallback(),
    onItemClicked = clickListener,
    onErrorItemClicked = errorClickListener
) {

    /**
     * These codes must stay distinct from each other, since each one selects both a layout and a
     * holder. TYPE_ERROR marks item classes the adapter does not know.
     */
    companion object {
        private const val TYPE_CART = 0
        private const val TYPE_LINE_ITEM = 2
        private const val TYPE_SUMMARY = 3
        private const val TYPE_SHIPMENT = 4
        private const val TYPE_REVIEW_YOUR_ITEMS_TEXT = 1
        private const val TYPE_ERROR = -1
    }

    override fun getLoadingItemRes(): Int {
        return R.layout.item_product_shimmer
    }

    override fun getLoadingMoreItemRes(): Int {
        return R.layout.item_loading
    }

    override fun getErrorItemRes(): Int {
        return R.layout.item_error
    }

    /**
     * An item of any other class maps to TYPE_ERROR. getItemLayoutRes gives that type the error
     * layout, but generateDefaultViewHolder throws IllegalArgumentException for it. So only the
     * five listed classes may be added as regular items.
     */
    override fun getOtherItemType(position: Int): Int {
        return when (getItem(position)) {
            is OrderInfoItem -> TYPE_CART
            is OrderLineItemItem -> TYPE_LINE_ITEM
            is ReviewYourItemTextObject -> TYPE_REVIEW_YOUR_ITEMS_TEXT
            is OrderSummaryObject -> TYPE_SUMMARY
            is OrderSuccessShipment -> TYPE_SHIPMENT
            else -> TYPE_ERROR
        }
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            TYPE_CART -> R.layout.item_order_info
            TYPE_SHIPMENT -> R.layout.item_lead_time_order_success_shipment
            TYPE_LINE_ITEM -> R.layout.item_line_item_review
            TYPE_REVIEW_YOUR_ITEMS_TEXT -> R.layout.item_review_your_item_text
            TYPE_SUMMARY -> R.layout.item_order_summary
            else -> R.layout.item_error
        }
    }

    override fun generateErrorViewHolder(view: View): ErrorViewHolder {
        return ErrorViewHolder(view)
    }

    override fun generateDefaultViewHolder(view: View, viewType: Int): BaseViewHolder<Any> {
        return when (viewType) {
            // These casts only change the generic type the compiler sees. Each holder still
            // receives Any, and LineItemReviewViewHolder checks the item's class itself before
            // binding.
            TYPE_CART -> CartInfoViewHolder(view) as BaseViewHolder<Any>
            TYPE_SUMMARY -> OrderSummaryViewHolder(view) as BaseViewHolder<Any>
            TYPE_LINE_ITEM -> LineItemReviewViewHolder(view) as BaseViewHolder<Any>
            // Only shipment rows receive onCollapsedClickListener. All other holders get just the
            // view.
            TYPE_SHIPMENT -> OrderSuccessShipmentViewHolder(
                view,
                onCollapsedClickListener
            ) as BaseViewHolder<Any>

            // The review-your-items text row uses the library's EmptyViewHolder instead of a
            // holder of its own.
            TYPE_REVIEW_YOUR_ITEMS_TEXT -> EmptyViewHolder(view) as BaseViewHolder<Any>

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
