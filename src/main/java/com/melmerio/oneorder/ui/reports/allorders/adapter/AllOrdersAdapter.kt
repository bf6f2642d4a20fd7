/*
 * Paged list adapter for the all-orders report, built on LoadMoreAdapter with AllOrderItemCallback
 * for diffing and the error listener passed through for error rows. Besides the base class's
 * loading, loading-more and error rows, it knows two kinds of data item: a past order, and the
 * placeholder used when there are no orders. Each kind maps to a view type, each view type to a
 * layout, and each layout to a view holder. Adding a new item kind therefore needs an entry in all
 * three places.
 */
package com.melmerio.oneorder.ui.reports.allorders.adapter

import android.view.View
import androidx.annotation.LayoutRes
import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.EmptyViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.myorders.models.NoPrevOrdersObject
import com.melmerio.oneorder.ui.myorders.models.PreviousOrder
import java.text.SimpleDateFormat
import java.util.Locale

class AllOrdersAdapter(
    private val onPreviousOrderClickListener: OnItemClickListener<Any>,
    errorClickListener: OnItemClickListener<ErrorItem>
) : LoadMoreAdapter<Any, BaseViewHolder<Any>>(
    AllOrderItemCallback(),
    null,
    errorClickListener
) {

    /**
     * One formatter (weekday, month and two-digit day, in the device locale read when the adapter
     * is built) is created here and shared by every order row.
     */
    private val dateFormat = SimpleDateFormat("EEE, MMM dd", Locale.getDefault())

    /**
     * Any item other than the two known kinds throws, with the position and the item in the
     * message.
     */
    override fun getOtherItemType(position: Int): Int {
        return when (getItem(position)) {
            is PreviousOrder -> VIEW_TYPE_PREVIOUS_ORDER
            is NoPrevOrdersObject -> VIEW_TYPE_NO_PREV_ORDERS
            else -> throw IllegalArgumentException("Invalid view type $position ${getItem(position)}")
        }
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_PREVIOUS_ORDER -> R.layout.item_order_all_orders
            VIEW_TYPE_NO_PREV_ORDERS -> R.layout.item_order_no_prev_orders
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun generateDefaultViewHolder(view: View, viewType: Int): BaseViewHolder<Any> {
        return when (viewType) {
            VIEW_TYPE_PREVIOUS_ORDER -> AllOrderViewHolder(
                view,
                onPreviousOrderClickListener,
                dateFormat
            )
            // The placeholder row is built from its view alone, so this adapter gives it no click
            // listener.
            VIEW_TYPE_NO_PREV_ORDERS -> EmptyViewHolder(view)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun generateErrorViewHolder(view: View): ErrorViewHolder {
        return ErrorViewHolder(view)
    }

    @LayoutRes
    override fun getErrorItemRes(): Int {
        return R.layout.item_error
    }

    @LayoutRes
    override fun getLoadingItemRes(): Int {
        // The loading row uses an order-shaped shimmer layout, unlike the plain loading-more row
        // below.
        return R.layout.item_order_shimmer
    }

    @LayoutRes
    override fun getLoadingMoreItemRes(): Int {
        return R.layout.item_loading
    }

    /**
     * These ids tie getOtherItemType, getItemLayoutRes and generateDefaultViewHolder together, so
     * each id must appear in all three.
     */
    companion object {
        const val VIEW_TYPE_PREVIOUS_ORDER = 1
        const val VIEW_TYPE_NO_PREV_ORDERS = 2
    }
}
