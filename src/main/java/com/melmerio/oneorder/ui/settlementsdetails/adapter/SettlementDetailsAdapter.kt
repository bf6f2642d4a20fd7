/*
 * Maps a mixed list of settlement detail items to row types, layouts and view holders for a paging
 * list that shows shimmer rows while loading. An item's class picks a view type in
 * getOtherItemType. getItemLayoutRes turns that type into a layout, and generateDefaultViewHolder
 * turns the same type into a holder, so a new kind of row needs a matching branch in all three.
 * Each of the three listeners passed in is forwarded only to the holder that uses it.
 */
package com.melmerio.oneorder.ui.settlementsdetails.adapter

import android.view.View
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadingItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.EmptyViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.settlementsdetails.models.EmptyInvoiceObject
import com.melmerio.oneorder.ui.settlementsdetails.models.InvoiceTypesObject
import com.melmerio.oneorder.vo.InvoiceSummary
import com.melmerio.oneorder.vo.customer.Settlement

class SettlementDetailsAdapter(
    onErrorItemClicked: OnItemClickListener<ErrorItem>,
    private val typesClickListener: OnItemClickListener<Any>,
    private val openInvoiceClickListener: OnItemClickListener<InvoiceSummary>
) : LoadMoreAdapter<Any, BaseViewHolder<Any>>(SettlementsDetailsItemsCallback(), null, onErrorItemClicked) {

    override fun getLoadingItemRes() = R.layout.item_settlement_invoice_shimmer
    override fun getLoadingMoreItemRes() = R.layout.item_settlement_invoice_shimmer

    override fun getErrorItemRes() = R.layout.item_error

    /**
     * Any item whose class is not listed falls to TYPE_ERROR.
     */
    override fun getOtherItemType(position: Int): Int = when (val item = getItem(position)) {
        is Settlement -> TYPE_INFO
        is InvoiceTypesObject -> TYPE_SETTLEMENTS_TYPES
        is InvoiceSummary -> TYPE_INVOICE
        is EmptyInvoiceObject -> TYPE_EMPTY_INVOICE
        is LoadingItem -> TYPE_LOADING
        else -> TYPE_ERROR
    }

    /**
     * TYPE_ERROR and any other unlisted value throw here, as they also do in
     * generateDefaultViewHolder.
     */
    override fun getItemLayoutRes(viewType: Int): Int = when (viewType) {
        TYPE_INFO -> R.layout.item_settlement_details_info
        TYPE_SETTLEMENTS_TYPES -> R.layout.item_settlement_details_invoice_types
        TYPE_INVOICE -> R.layout.item_settlement_invoice
        TYPE_EMPTY_INVOICE -> R.layout.item_empty_settlement_invoices
        TYPE_LOADING -> R.layout.item_loading
        else -> throw IllegalArgumentException("Invalid view type")
    }

    override fun generateErrorViewHolder(view: View) = ErrorViewHolder(view)

    override fun generateDefaultViewHolder(view: View, viewType: Int): BaseViewHolder<Any> {
        return when (viewType) {
            TYPE_INFO -> SettlementDetailsInfoViewHolder(view)
            // This listener receives a new InvoiceTypesObject built on click, not the bound item.
            TYPE_SETTLEMENTS_TYPES -> SettlementDetailsInvoiceTypesViewHolder(view, typesClickListener)
            TYPE_INVOICE -> InvoiceViewHolder(view, openInvoiceClickListener)
            TYPE_EMPTY_INVOICE -> EmptyInvoiceViewHolder(view)
            // Loading rows pair the item_loading layout with the library's EmptyViewHolder.
            TYPE_LOADING -> EmptyViewHolder(view)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    companion object {
        /**
         * These view type ids are shared by the three mapping methods and must stay distinct from
         * each other.
         */
        private const val TYPE_INFO = 0
        private const val TYPE_SETTLEMENTS_TYPES = 1
        private const val TYPE_INVOICE = 2
        private const val TYPE_EMPTY_INVOICE = 3
        private const val TYPE_LOADING = 4
        private const val TYPE_ERROR = -1
    }
}
