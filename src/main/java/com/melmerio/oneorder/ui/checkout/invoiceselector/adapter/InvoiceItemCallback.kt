package com.melmerio.oneorder.ui.checkout.invoiceselector.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melmerio.oneorder.ui.checkout.invoiceselector.InvoiceSelection

/**
 * Diffs the invoice selection list: rows match by invoice id, and contents by equals, so a
 * selection change rebinds the row.
 */
class InvoiceItemCallback : DiffUtil.ItemCallback<InvoiceSelection>() {

    override fun areItemsTheSame(oldItem: InvoiceSelection, newItem: InvoiceSelection) =
        oldItem.invoice.id == newItem.invoice.id

    override fun areContentsTheSame(oldItem: InvoiceSelection, newItem: InvoiceSelection) =
        oldItem == newItem
}
