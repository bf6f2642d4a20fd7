/*
 * Carries a selected invoice type, and the companion constants give the three type strings.
 */
package com.melmerio.oneorder.ui.settlementsdetails.models

class InvoiceTypesObject(val selectedInvoiceType: String) {

    companion object {
        const val TYPE_ALL = ""
        const val TYPE_SALE = "order_sale"
        const val TYPE_RETURN = "order_return"
    }
}
