/*
 * Wraps invoice details so the adapter can give them their own row type.
 */
package com.melmerio.oneorder.ui.checkout.invoice.adapter

import com.melmerio.oneorder.vo.InvoiceDetails

data class OrderDetailsObject(
    val invoiceDetails: InvoiceDetails
)
