/*
 * Builds the recycler list of invoice choices by inflating item_invoice_selection rows and
 * creating SelectionViewHolder instances. InvoiceItemCallback handles item diffing, and the row
 * content is filled in by the holder rather than by this adapter.
 */
package com.melmerio.oneorder.ui.checkout.invoiceselector.adapter

import android.view.View
import android.view.ViewGroup

import com.lorlerex.ui.adapter.AbstractRecyclerAdapter
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.checkout.invoiceselector.InvoiceSelection

import java.text.SimpleDateFormat
import java.util.Locale

class InvoiceSelectionAdapter(clickListener: OnItemClickListener<InvoiceSelection>) :
    AbstractRecyclerAdapter<InvoiceSelection, SelectionViewHolder>(
        clickListener,
        InvoiceItemCallback()
    ) {

    /**
     * Built once per adapter and passed to every holder, so all rows share one formatter that uses
     * the device locale at the time the adapter is created.
     */
    private val dateFormat = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault())

    override fun getViewRes(): Int = R.layout.item_invoice_selection

    override fun onCreateDefaultViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
        view: View
    ): SelectionViewHolder {
        return SelectionViewHolder(view, dateFormat)
    }

    override fun onViewHolderBond(k: SelectionViewHolder, position: Int) {}
}
