/*
 * Tells the list differ which payment rows are the same item and whether their content changed.
 * Each check pairs items by model class, so items of different classes never match.
 */
package com.melmerio.oneorder.ui.checkout.paymentmethods.adapter

import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.AddCardObject
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.FlapKap
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentSelection
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentType

class PaymentMethodsItemCallback : LoadingItemCallback() {
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is PaymentType && newItem is PaymentType -> oldItem == newItem
            // Any two add-card rows count as the same item, so a change in hasCards or isUae
            // rebinds the existing row instead of replacing it.
            oldItem is AddCardObject && newItem is AddCardObject -> true
            // Matching is by payment method id. Two selections whose paymentMethod (or id) is null
            // on both sides compare as null == null and are treated as the same item.
            oldItem is PaymentSelection && newItem is PaymentSelection -> oldItem.paymentMethod?.id == newItem.paymentMethod?.id
            oldItem is FlapKap && newItem is FlapKap -> oldItem.id == newItem.id
            else -> false
        }
    }
    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Content checks rely on each model's own equals.
        return when {
            oldItem is PaymentType && newItem is PaymentType -> oldItem == newItem
            oldItem is AddCardObject && newItem is AddCardObject -> oldItem == newItem
            oldItem is PaymentSelection && newItem is PaymentSelection -> oldItem == newItem
            oldItem is FlapKap && newItem is FlapKap -> oldItem == newItem

            else -> false
        }
    }
}
