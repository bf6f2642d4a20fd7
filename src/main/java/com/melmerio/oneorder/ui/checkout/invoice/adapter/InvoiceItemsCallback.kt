/*
 * Tells DiffUtil how to compare the adapter's mixed invoice items when a new list is submitted.
 * areItemsTheSame matches items of the same class by an id. DiffUtil asks areContentsTheSame only
 * for pairs that match, and that check compares just the fields the rows display, so an unchanged
 * row is not rebound.
 */
package com.melmerio.oneorder.ui.checkout.invoice.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melmerio.oneorder.vo.InvoiceCategory
import com.melmerio.oneorder.vo.InvoiceLineItem

class InvoiceItemsCallback: DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        when {
            // Line items are keyed by their product's id; if both products are null, both ids are
            // null and the items count as the same.
            oldItem is InvoiceLineItem && newItem is InvoiceLineItem ->
                oldItem.product?.id == newItem.product?.id
            oldItem is InvoiceCategory && newItem is InvoiceCategory ->
                oldItem.id == newItem.id
            // Order details and totals rows are both keyed by the invoice id, but the type checks
            // keep a details row from ever matching a totals row of the same invoice.
            oldItem is OrderDetailsObject && newItem is OrderDetailsObject ->
                oldItem.invoiceDetails.id == newItem.invoiceDetails.id
            oldItem is OrderTotals && newItem is OrderTotals ->
                oldItem.invoiceDetails.id == newItem.invoiceDetails.id
            else -> {
                // Items of different or unknown types are never the same
                false
            }
        }

    override fun areContentsTheSame(oldItem: Any, newItem: Any) =
        when {
            oldItem is InvoiceLineItem && newItem is InvoiceLineItem ->
                isSameLineItem(oldItem, newItem)
            oldItem is InvoiceCategory && newItem is InvoiceCategory ->
                isSameCategory(oldItem, newItem)
            oldItem is OrderDetailsObject && newItem is OrderDetailsObject ->
                isSameOrderDetails(oldItem, newItem)
            oldItem is OrderTotals && newItem is OrderTotals ->
                isSameOrderTotals(oldItem, newItem)
            else -> {
                // Items of different or unknown types never have the same contents
                false
            }
        }

    /**
     * Includes isLastLineItem, so a row that gains or loses the last position counts as changed
     * even when its product data is equal.
     */
    private fun isSameLineItem(oldItem: InvoiceLineItem, newItem: InvoiceLineItem) =
        oldItem.product?.name == newItem.product?.name &&
         oldItem.product?.unitSizeUnit == newItem.product?.unitSizeUnit &&
         oldItem.unitPriceCents == newItem.unitPriceCents &&
         oldItem.weight == newItem.weight &&
         oldItem.quantity == newItem.quantity &&
         oldItem.subtotalCents == newItem.subtotalCents &&
         oldItem.isLastLineItem == newItem.isLastLineItem

    private fun isSameCategory(oldItem: InvoiceCategory, newItem: InvoiceCategory) =
        oldItem.name == newItem.name

    /**
     * Address parts are compared through safe calls, so two invoices that both lack a shipping
     * address compare equal on those four checks.
     */
    private fun isSameOrderDetails(oldItem: OrderDetailsObject, newItem: OrderDetailsObject) = (
            oldItem.invoiceDetails.createdAt == newItem.invoiceDetails.createdAt &&
            oldItem.invoiceDetails.scheduledFor == newItem.invoiceDetails.scheduledFor &&
            oldItem.invoiceDetails.subtotalCents == newItem.invoiceDetails.subtotalCents &&
            oldItem.invoiceDetails.shippingAddress?.addressLine1 ==
                    newItem.invoiceDetails.shippingAddress?.addressLine1 &&
            oldItem.invoiceDetails.shippingAddress?.addressLine2 ==
                    newItem.invoiceDetails.shippingAddress?.addressLine2 &&
            oldItem.invoiceDetails.shippingAddress?.cityName ==
                    newItem.invoiceDetails.shippingAddress?.cityName &&
            oldItem.invoiceDetails.shippingAddress?.countryName ==
                    newItem.invoiceDetails.shippingAddress?.countryName
    )

    /**
     * Only the three cent totals are compared, so a change to any other invoice field does not
     * rebind the totals row.
     */
    private fun isSameOrderTotals(oldItem: OrderTotals, newItem: OrderTotals) =
        oldItem.invoiceDetails.totalCents == newItem.invoiceDetails.totalCents &&
         oldItem.invoiceDetails.taxTotalCents == newItem.invoiceDetails.taxTotalCents &&
         oldItem.invoiceDetails.subtotalCents == newItem.invoiceDetails.subtotalCents

}
