/*
 * Decides, for the order-success list, whether an old and a new entry are the same item and
 * whether what they show is unchanged. Both overrides take untyped items and match them by type
 * pair. Each matching pair goes to a private field-by-field comparer, or to plain equality, and a
 * pair of different types never matches. The identity override keys each type on an id, while the
 * contents override compares the fields the rows display.
 */
package com.melmerio.oneorder.ui.checkout.checkoutfinished.adapter

import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderInfoItem
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderLineItemItem
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderSuccessShipment
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderSummaryObject

class OrderInfoItemsCallback : LoadingItemCallback() {

    /**
     * Each && clause binds tighter than ||, so every line is one type-pair test. Any two
     * ErrorItems count as the same item. For shipments, if both lack shipmentDetails or cart, both
     * ids are null and compare equal, so those two match too.
     */
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean {
        return (oldItem is OrderInfoItem && newItem is OrderInfoItem && oldItem.cart.id == newItem.cart.id)
            || (oldItem is OrderSummaryObject && newItem is OrderSummaryObject && oldItem.id == newItem.id)
            || (oldItem is OrderLineItemItem && newItem is OrderLineItemItem && oldItem.lineItem.id == newItem.lineItem.id)
            || (oldItem is ErrorItem && newItem is ErrorItem)
            || (oldItem is OrderSuccessShipment && newItem is OrderSuccessShipment && oldItem.shipmentDetails?.cart?.id == newItem.shipmentDetails?.cart?.id)
    }

    /**
     * Types without a clause here never count as unchanged. OrderSuccessShipment contents rest on
     * its own equals, and the other types use the comparers below.
     */
    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem is OrderInfoItem && newItem is OrderInfoItem
            && areTheSameOrderInfo(oldItem, newItem)
            || oldItem is OrderSummaryObject && newItem is OrderSummaryObject
            && areTheSameSummary(oldItem, newItem)
            || oldItem is OrderLineItemItem && newItem is OrderLineItemItem
            && areTheLineItem(oldItem, newItem)
            || oldItem is OrderSuccessShipment && newItem is OrderSuccessShipment
            && oldItem == newItem
            || oldItem is ErrorItem && newItem is ErrorItem
    }

    /**
     * Compares the cart's totals, item count, currency, branch names, schedule, tax and shipment
     * status, plus permissions and mode. A change in access rights alone therefore marks the row
     * changed even when the cart is the same. Example: same cart id but totalCents going from 1000
     * to 1200 gives the same item with changed contents.
     */
    private fun areTheSameOrderInfo(oldItem: OrderInfoItem, newItem: OrderInfoItem): Boolean {
        return (oldItem.cart.id == newItem.cart.id) && (oldItem.cart.itemCount == newItem.cart.itemCount)
            && (oldItem.cart.totalCents == newItem.cart.totalCents) && (oldItem.cart.subtotalCents == newItem.cart.subtotalCents
                && oldItem.cart.currency == newItem.cart.currency) && (oldItem.cart.branch?.name == newItem.cart.branch?.name)
            && (oldItem.cart.branch?.accountName == newItem.cart.branch?.accountName)
            && (oldItem.cart.scheduledFor == newItem.cart.scheduledFor) && (oldItem.cart.taxTotalCents == newItem.cart.taxTotalCents)
            && (oldItem.cart.shipmentStatus == newItem.cart.shipmentStatus) && oldItem.permissions == newItem.permissions
            && oldItem.mode == newItem.mode
    }

    /**
     * Compares the summary amounts together with permissions and mode. Unlike the cart comparer,
     * deliveryFee is part of the check.
     */
    private fun areTheSameSummary(
        oldItem: OrderSummaryObject,
        newItem: OrderSummaryObject
    ): Boolean {
        return (oldItem.id == newItem.id) && (oldItem.subTotal == newItem.subTotal)
            && (oldItem.total == newItem.total) && (oldItem.vat == newItem.vat)
            && (oldItem.currency == newItem.currency) && (oldItem.deliveryFee == newItem.deliveryFee)
            && (oldItem.itemCount == newItem.itemCount) && oldItem.permissions == newItem.permissions
            && oldItem.mode == newItem.mode
    }

    /**
     * Checks the line item and product fields first, then the owning cart's fields. A cart-level
     * change such as a new totalCents therefore marks every line item of that cart as changed.
     * Product fields use safe calls, so two items that both lack a product pass those checks.
     */
    private fun areTheLineItem(oldItem: OrderLineItemItem, newItem: OrderLineItemItem): Boolean {
        return (oldItem.lineItem.id == newItem.lineItem.id) && (oldItem.lineItem.productId == newItem.lineItem.productId)
            && (oldItem.lineItem.product?.pricedBy == newItem.lineItem.product?.pricedBy) && (oldItem.lineItem.product?.inventoryQuantity == newItem.lineItem.product?.inventoryQuantity)
            && (oldItem.lineItem.product?.pricedBy == newItem.lineItem.product?.pricedBy) && (oldItem.lineItem.product?.maxOrderingQuantity == newItem.lineItem.product?.maxOrderingQuantity)
            && (oldItem.lineItem.product?.brand == newItem.lineItem.product?.brand)
            && (oldItem.lineItem.product?.category == newItem.lineItem.product?.category)
            && (oldItem.lineItem.quantity == newItem.lineItem.quantity) && (oldItem.lineItem.priceCents == newItem.lineItem.priceCents)
            && (oldItem.lineItem.currency == newItem.lineItem.currency)
            && oldItem.lineItem.taxTotalCents == newItem.lineItem.taxTotalCents && (oldItem.lineItem.weight == newItem.lineItem.weight)
            && (oldItem.lineItem.orderedQuantity == newItem.lineItem.orderedQuantity)
            && (oldItem.cart.id == newItem.cart.id) && (oldItem.cart.itemCount == newItem.cart.itemCount)
            && (oldItem.cart.totalCents == newItem.cart.totalCents) && (oldItem.cart.subtotalCents == newItem.cart.subtotalCents)
            && (oldItem.cart.currency == newItem.cart.currency) && (oldItem.cart.branch?.name == newItem.cart.branch?.name)
            && (oldItem.cart.branch?.accountName == newItem.cart.branch?.accountName)
            && (oldItem.cart.scheduledFor == newItem.cart.scheduledFor) && (oldItem.cart.taxTotalCents == newItem.cart.taxTotalCents)
            && oldItem.cart.shipmentStatus == newItem.cart.shipmentStatus
    }
}
