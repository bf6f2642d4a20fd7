/*
 * Holds the row for EmptyInvoiceObject items; onBindView returns early for any other item and sets
 * no view content for matching ones.
 */
package com.melmerio.oneorder.ui.settlementsdetails.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.ui.settlementsdetails.models.EmptyInvoiceObject

class EmptyInvoiceViewHolder(view: View) : BaseViewHolder<Any>(view) {
    override fun onBindView(itemData: Any) {
        if (itemData !is EmptyInvoiceObject) return
        // The layout is static, nothing to bind
    }
}
