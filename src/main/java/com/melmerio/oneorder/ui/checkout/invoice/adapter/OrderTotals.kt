/*
 * Wraps invoice details as the item type that TotalsViewHolder binds.
 */
package com.melmerio.oneorder.ui.checkout.invoice.adapter

import com.melmerio.oneorder.vo.InvoiceDetails

data class OrderTotals(
        val invoiceDetails: InvoiceDetails)
