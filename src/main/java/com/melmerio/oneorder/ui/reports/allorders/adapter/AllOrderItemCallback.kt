/*
 * Supplies the diff rules for the all-orders list: two PreviousOrder entries are the same item
 * when their ids match, and have the same contents when their carts agree on id, scheduled time,
 * total and status. In both checks, a pair in which either item is not a PreviousOrder never
 * matches.
 */
package com.melmerio.oneorder.ui.reports.allorders.adapter

import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.ui.myorders.models.PreviousOrder
import com.melmerio.oneorder.vo.Cart

class AllOrderItemCallback : LoadingItemCallback() {
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean {
        return oldItem is PreviousOrder &&
            newItem is PreviousOrder &&
            oldItem.id == newItem.id
    }

    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem is PreviousOrder &&
            newItem is PreviousOrder &&
            areSameCart(oldItem.order, newItem.order)
    }

    /**
     * Only these four cart fields are compared, so a change in any other field reports the
     * contents as unchanged.
     */
    private fun areSameCart(oldItem: Cart, newItem: Cart): Boolean {
        return oldItem.id == newItem.id &&
            oldItem.scheduledFor == newItem.scheduledFor &&
            oldItem.totalCents == newItem.totalCents &&
            oldItem.status == newItem.status
    }
}
