/*
 * Tells the list differ which order rows stand for the same entry and whether their shown content
 * changed. Each row is only ever matched against a row of its own class. Order rows match by id
 * and compare a few cart fields, and titles match and compare by title. The filter row compares by
 * ==, while the empty-state rows and the admin button row match any row of their own kind.
 */
package com.melmerio.oneorder.ui.myorders.adapter

import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.ui.myorders.models.AdminNextButtonObject
import com.melmerio.oneorder.ui.myorders.models.NoPrevOrdersObject
import com.melmerio.oneorder.ui.myorders.models.NoUpComingOrdersObject
import com.melmerio.oneorder.ui.myorders.models.OrderFilters
import com.melmerio.oneorder.ui.myorders.models.OrderTitle
import com.melmerio.oneorder.ui.myorders.models.PreviousOrder
import com.melmerio.oneorder.ui.myorders.models.UpcomingOrder
import com.melmerio.oneorder.vo.Cart

class OrderItemCallback : LoadingItemCallback() {
    /**
     * Identity check: filters, empty states and the admin button need only the same class, so two
     * such rows always count as one entry.
     */
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean =
        (oldItem is UpcomingOrder && newItem is UpcomingOrder && oldItem.id == newItem.id)
                || (oldItem is PreviousOrder && newItem is PreviousOrder && oldItem.id == newItem.id)
                || (oldItem is OrderTitle && newItem is OrderTitle && oldItem.title == newItem.title)
                || (oldItem is OrderFilters && newItem is OrderFilters)
                || (oldItem is NoPrevOrdersObject && newItem is NoPrevOrdersObject)
                || (oldItem is NoUpComingOrdersObject && newItem is NoUpComingOrdersObject)
                || (oldItem is AdminNextButtonObject && newItem is AdminNextButtonObject)

    /**
     * Content check: the filter row rebinds only when its == says the filters differ. Titles
     * repeat the identity test, so a title row never counts as changed here.
     */
    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        ((oldItem is UpcomingOrder && newItem is UpcomingOrder
                && areSameCart(oldItem.order, newItem.order))
                || (oldItem is PreviousOrder && newItem is PreviousOrder
                && areSameCart(oldItem.order, newItem.order))
                || (oldItem is OrderTitle && newItem is OrderTitle && oldItem.title == newItem.title)
                || (oldItem is OrderFilters && newItem is OrderFilters && oldItem == newItem)
                || (oldItem is NoPrevOrdersObject && newItem is NoPrevOrdersObject)
                || (oldItem is NoUpComingOrdersObject && newItem is NoUpComingOrdersObject)
                || (oldItem is AdminNextButtonObject && newItem is AdminNextButtonObject))

    /**
     * Carts count as unchanged when id, scheduled time, total in cents and status all match. A
     * change in any other cart field does not mark the row as changed.
     */
    private fun areSameCart(oldItem: Cart, newItem: Cart) = oldItem.id == newItem.id
            && oldItem.scheduledFor == newItem.scheduledFor
            && oldItem.totalCents == newItem.totalCents
            && oldItem.status == newItem.status
}
