/*
 * Overrides LoadingItemCallback's identity and content checks for the rows of the settlement
 * details list: Settlement, InvoiceSummary, InvoiceTypesObject, LoadingItem and ErrorItem. Each
 * check is a chain of same-type cases joined by "or", so a pair of two different types always
 * yields false. areSameDataTypeItem decides whether two rows are the same item, and
 * areDataTypeContentsTheSame decides whether that row's data changed.
 */
package com.melmerio.oneorder.ui.settlementsdetails.adapter

import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadingItem
import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.ui.settlementsdetails.models.InvoiceTypesObject
import com.melmerio.oneorder.vo.InvoiceSummary
import com.melmerio.oneorder.vo.customer.Settlement

internal class SettlementsDetailsItemsCallback: LoadingItemCallback() {

    /**
     * Settlements and invoices match by id. Any two InvoiceTypesObject rows count as the same item
     * whatever their selection, and so do any two LoadingItem rows or any two ErrorItem rows.
     */
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any)  : Boolean {
        return ((oldItem is Settlement && newItem is Settlement)
                && oldItem.id == newItem.id)
                || (oldItem is InvoiceTypesObject && newItem is InvoiceTypesObject)
                || ((oldItem is InvoiceSummary && newItem is InvoiceSummary)
                && oldItem.id == newItem.id)
                || ((oldItem is LoadingItem && newItem is LoadingItem)

                || (oldItem is ErrorItem  && newItem is ErrorItem))
    }

    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // For the selector row only selectedInvoiceType is compared, so a switch from TYPE_SALE to
        // TYPE_RETURN keeps the same row but marks its contents as changed. Loading and error rows
        // always compare as equal.
        return ((oldItem is Settlement && newItem is Settlement) && newItem.areSameSettlement(oldItem))
                || ((oldItem is InvoiceTypesObject && newItem is InvoiceTypesObject)
                && oldItem.selectedInvoiceType==newItem.selectedInvoiceType)
                || ((oldItem is InvoiceSummary && newItem is InvoiceSummary)
                && newItem.areSameInvoice(oldItem))
                || ((oldItem is LoadingItem && newItem is LoadingItem)

                || ((oldItem is ErrorItem && newItem is ErrorItem)))
    }

    /**
     * Compares ten fields, so a change limited to any other Settlement property is reported as
     * unchanged content.
     */
    private fun Settlement.areSameSettlement(oldSettlement: Settlement): Boolean {
        return (this.id == oldSettlement.id
                && this.customerId == oldSettlement.customerId
                && this.paidAmountCents == oldSettlement.paidAmountCents
                && this.totalCents==oldSettlement.totalCents
                && this.createdAt == oldSettlement.createdAt
                && this.dueDate == oldSettlement.dueDate
                && this.currency == oldSettlement.currency
                && this.periodStart == oldSettlement.periodStart
                && this.status==oldSettlement.status
                && this.subtotalCents==oldSettlement.subtotalCents)
    }


    /**
     * Compares seven fields, and other InvoiceSummary properties do not affect the result.
     */
    private fun InvoiceSummary.areSameInvoice(oldInvoice: InvoiceSummary): Boolean {
        return (this.id == oldInvoice.id
                && this.issuedAt == oldInvoice.issuedAt
                && this.totalCents == oldInvoice.totalCents
                && this.createdAt == oldInvoice.createdAt
                && this.currency == oldInvoice.currency
                && this.subtotalCents==oldInvoice.subtotalCents
                && this.type==oldInvoice.type
                )
    }

}
