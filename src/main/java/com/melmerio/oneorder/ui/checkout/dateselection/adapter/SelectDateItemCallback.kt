/*
 * Tells the ListAdapter's diffing which old and new checkout entries are the same row, and whether
 * that row has to be rebound.
 */
package com.melmerio.oneorder.ui.checkout.dateselection.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melmerio.oneorder.ui.checkout.dateselection.models.CheckOutDetails
import com.melmerio.oneorder.ui.checkout.dateselection.models.MergeOrders
import com.melmerio.oneorder.ui.checkout.dateselection.models.ShipmentDetails
import com.melmerio.oneorder.vo.Branch

class SelectDateItemCallback: DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Any two CheckOutDetails match, and so do any two MergeOrders, so each is treated as a
        // single row. Shipments match on cart id, where two null carts also match, and branches
        // match on id. Items of different classes never match.
        if(
            (oldItem is CheckOutDetails && newItem is CheckOutDetails) ||
            (oldItem is ShipmentDetails && newItem is ShipmentDetails && oldItem.cart?.id == newItem.cart?.id) ||
            (oldItem is MergeOrders && newItem is MergeOrders) ||
            (oldItem is Branch && newItem is Branch && oldItem.id == newItem.id)
        ) {
            return true
        }
        return false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // A rebind is skipped only when both items share a class and are equal under that class's
        // equals.
        if(
            (oldItem is CheckOutDetails && newItem is CheckOutDetails && oldItem == newItem) ||
            (oldItem is ShipmentDetails && newItem is ShipmentDetails && oldItem == newItem) ||
            (oldItem is MergeOrders && newItem is MergeOrders && oldItem == newItem) ||
            (oldItem is Branch && newItem is Branch && oldItem == newItem)){
            return true
        }
        return false
    }


}
