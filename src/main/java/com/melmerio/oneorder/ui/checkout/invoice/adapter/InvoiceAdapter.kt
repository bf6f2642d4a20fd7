/*
 * Shows a mixed invoice list of order details, category headers, line items and totals in one
 * RecyclerView. The class of each item picks a view type. That view type picks both the layout to
 * inflate and the holder to build, and binding casts the item back to the class that holder
 * expects. List updates are diffed with InvoiceItemsCallback, and the constructor's listener goes
 * only to the order details holder.
 */
package com.melmerio.oneorder.ui.checkout.invoice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.vo.InvoiceCategory
import com.melmerio.oneorder.vo.InvoiceLineItem

class InvoiceAdapter(private val onOrderDetailsClicked: OnItemClickListener<OrderDetailsObject>) :
    ListAdapter<Any, BaseViewHolder<*>>(InvoiceItemsCallback()) {

    companion object {
        const val TYPE_ORDER_DETAILS = 0
        const val TYPE_CATEGORY = 1
        const val TYPE_LINE_ITEM = 2
        const val TYPE_TOTAL_PRICES = 3
    }

    /**
     * Any item that is none of the four known classes counts as a line item, so it gets the line
     * item layout and holder.
     */
    override fun getItemViewType(position: Int) = with(getItem(position)) {
        when {
            this is InvoiceLineItem -> TYPE_LINE_ITEM
            this is InvoiceCategory -> TYPE_CATEGORY
            this is OrderDetailsObject -> TYPE_ORDER_DETAILS
            this is OrderTotals -> TYPE_TOTAL_PRICES
            else -> TYPE_LINE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val itemView = createView(parent, viewType)
        return createBaseViewHolder(itemView, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Each cast relies on getItemViewType having sent this item's class to the matching holder
        // type.
        if(holder is OrderDetailsViewHolder)
            holder.bind(getItem(position) as OrderDetailsObject)
        else if(holder is CategoryViewHolder)
            holder.bind(getItem(position) as InvoiceCategory)
        else if(holder is TotalsViewHolder)
            holder.bind(getItem(position) as OrderTotals)
        else if(holder is LineItemViewHolder)
            holder.bind(getItem(position) as InvoiceLineItem)
    }

    /**
     * This mapping must match createView, because each holder binds to the layout inflated there
     * for the same view type.
     */
    private fun createBaseViewHolder(view: View, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_ORDER_DETAILS -> OrderDetailsViewHolder(view, onOrderDetailsClicked)
            TYPE_CATEGORY -> CategoryViewHolder(view)
            TYPE_TOTAL_PRICES -> TotalsViewHolder(view)
            else -> LineItemViewHolder(view)
        }
    }

    private fun createView(parent: ViewGroup, viewType: Int): View {
        val layoutResId = when (viewType) {
            TYPE_ORDER_DETAILS -> R.layout.item_invoice_order_details
            TYPE_CATEGORY -> R.layout.item_invoice_category
            TYPE_TOTAL_PRICES -> R.layout.item_invoice_totals
            else -> R.layout.item_invoice_line_item
        }
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
    }

}
