/*
 * Builds the mixed orders list. It maps each item's class to a view type code, each code to a
 * layout, and each code to a holder wired with the matching click listener. The base load-more
 * adapter gets its loading, error and load-more layouts from the resources returned here, and
 * OrderItemCallback decides the list diffs. The two date formats are created once with the default
 * locale and shared by every holder that receives them.
 */
package com.melmerio.oneorder.ui.myorders.adapter

import android.view.View
import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.EmptyViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.myorders.models.AdminNextButtonObject
import com.melmerio.oneorder.ui.myorders.models.NoPrevOrdersObject
import com.melmerio.oneorder.ui.myorders.models.NoUpComingOrdersObject
import com.melmerio.oneorder.ui.myorders.models.OrderFilters
import com.melmerio.oneorder.ui.myorders.models.OrderTitle
import com.melmerio.oneorder.ui.myorders.models.PreviousOrder
import com.melmerio.oneorder.ui.myorders.models.UpcomingOrder
import java.text.SimpleDateFormat
import java.util.Locale

class OrdersAdapter(
    private val onUpcomingOrderClickListener: OnItemClickListener<Any>,
    private val onPreviousOrderClickListener: OnItemClickListener<Any>,
    private val onFilterClickListener: OnItemClickListener<Any>,
    private val onAdminNextBtnClickListener: OnItemClickListener<Any>,
    errorClickListener: OnItemClickListener<ErrorItem>,
) : LoadMoreAdapter<Any, BaseViewHolder<Any>>(OrderItemCallback(), null, errorClickListener) {

    companion object {
        /**
         * These codes link getOtherItemType, getItemLayoutRes and generateDefaultViewHolder, so a
         * new row type needs an entry in all three.
         */
        const val VIEW_TYPE_UPCOMING_ORDER = 1
        const val VIEW_TYPE_PREVIOUS_ORDER = 2
        const val VIEW_TYPE_ORDER_TITLE = 3
        const val VIEW_TYPE_ORDER_FILTERS = 4
        const val VIEW_TYPE_NO_PREV_ORDERS = 5
        const val VIEW_TYPE_NO_UPCOMING_ORDERS = 6
        const val VIEW_TYPE_ADMIN_NEXT_BUTTON = 7
    }

    /**
     * The first pattern gives the short weekday, day, short month and year, and is used by the
     * order rows. The second gives the full month name and year for the filter row.
     */
    private val dateFormat = SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault())
    private val monthFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    override fun getLoadingItemRes() = R.layout.item_order_shimmer
    override fun getErrorItemRes() = R.layout.item_error
    override fun getLoadingMoreItemRes() = R.layout.item_loading

    override fun getOtherItemType(position: Int): Int {
        // An item of any class not listed throws, with the position and item in the message.
        return when (getItem(position)) {
            is UpcomingOrder -> VIEW_TYPE_UPCOMING_ORDER
            is PreviousOrder -> VIEW_TYPE_PREVIOUS_ORDER
            is OrderTitle -> VIEW_TYPE_ORDER_TITLE
            is OrderFilters -> VIEW_TYPE_ORDER_FILTERS
            is NoPrevOrdersObject -> VIEW_TYPE_NO_PREV_ORDERS
            is NoUpComingOrdersObject -> VIEW_TYPE_NO_UPCOMING_ORDERS
            is AdminNextButtonObject -> VIEW_TYPE_ADMIN_NEXT_BUTTON
            else ->
                throw IllegalArgumentException("Invalid view type $position ${getItem(position)}")
        }
    }

    override fun generateErrorViewHolder(view: View) = ErrorViewHolder(view)

    /**
     * Unknown codes throw here, as they do in the holder factory below.
     */
    override fun getItemLayoutRes(viewType: Int) = when (viewType) {
        VIEW_TYPE_UPCOMING_ORDER -> R.layout.item_order_upcoming
        VIEW_TYPE_PREVIOUS_ORDER -> R.layout.item_order_previous
        VIEW_TYPE_ORDER_TITLE -> R.layout.item_order_title
        VIEW_TYPE_ORDER_FILTERS -> R.layout.item_order_filters
        VIEW_TYPE_NO_PREV_ORDERS -> R.layout.item_order_no_prev_orders
        VIEW_TYPE_NO_UPCOMING_ORDERS -> R.layout.item_order_no_upcoming_orders
        VIEW_TYPE_ADMIN_NEXT_BUTTON -> R.layout.item_admin_orders_next_button
        else -> throw IllegalArgumentException("Invalid view type")
    }

    /**
     * Upcoming and previous order holders share dateFormat, while the filter holder gets
     * monthFormat.
     */
    override fun generateDefaultViewHolder(view: View, viewType: Int): BaseViewHolder<Any> = when (viewType) {
        VIEW_TYPE_UPCOMING_ORDER -> UpcomingOrderViewHolder(
            view,
            onUpcomingOrderClickListener,
            dateFormat
        )

        VIEW_TYPE_PREVIOUS_ORDER -> PreviousOrderViewHolder(
            view,
            onPreviousOrderClickListener,
            dateFormat
        )

        // The title row is built without a listener, so it ignores taps.
        VIEW_TYPE_ORDER_TITLE -> OrderTitleViewHolder(view)

        VIEW_TYPE_ORDER_FILTERS -> OrderFiltersViewHolder(
            view,
            onFilterClickListener,
            monthFormat
        )

        // Both empty-state codes use the same EmptyViewHolder class and differ only in their
        // layout.
        VIEW_TYPE_NO_PREV_ORDERS -> EmptyViewHolder(view)

        VIEW_TYPE_NO_UPCOMING_ORDERS -> EmptyViewHolder(view)

        // The admin button row reports its taps to the listener kept for the next button.
        VIEW_TYPE_ADMIN_NEXT_BUTTON -> AdminNextButtonViewHolder(
            view,
            onAdminNextBtnClickListener
        )

        else -> throw IllegalArgumentException("Invalid view type")
    }
}
