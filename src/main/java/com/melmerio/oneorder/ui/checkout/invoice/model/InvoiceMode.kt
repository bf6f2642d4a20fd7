/*
 * Two modes, invoice or order, with no data attached to either.
 */
package com.melmerio.oneorder.ui.checkout.invoice.model

enum class InvoiceMode {
    MODE_INVOICE,
    MODE_ORDER
}
