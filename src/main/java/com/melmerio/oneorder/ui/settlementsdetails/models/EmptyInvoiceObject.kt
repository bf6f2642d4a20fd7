/*
 * Model that holds only an invoice type string and has no other state.
 */
package com.melmerio.oneorder.ui.settlementsdetails.models

class EmptyInvoiceObject(
    val invoiceType: String
)
