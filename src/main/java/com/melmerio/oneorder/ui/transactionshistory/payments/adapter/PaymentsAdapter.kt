/*
 * Feeds a paged list that mixes payment rows with date header rows. It shows shimmer layouts while
 * loading and an error row whose clicks go to the supplied listener. Each item's class picks a
 * view type, and that view type picks both the layout and the view holder, so the three
 * when-blocks must stay in step. Normal items get no click handler.
 */
package com.melmerio.oneorder.ui.transactionshistory.payments.adapter

import android.view.View

import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.transactionshistory.models.DateObject
import com.melmerio.oneorder.ui.transactionshistory.payments.adapter.models.CustomerPaymentObject
import com.melmerio.oneorder.ui.transactionshistory.payments.adapter.viewholders.CustomerPaymentViewHolder
import com.melmerio.oneorder.ui.transactionshistory.payments.adapter.viewholders.PaymentDateViewHolder

class PaymentsAdapter(onErrorItemClicked: OnItemClickListener<ErrorItem>) :
    LoadMoreAdapter<Any, BaseViewHolder<Any>>(StatementItemsCallback(), onItemClicked = null, onErrorItemClicked = onErrorItemClicked) {

    override fun getLoadingItemRes(): Int = R.layout.item_settlement_invoice_shimmer

    override fun getLoadingMoreItemRes(): Int = R.layout.item_settlement_invoice_shimmer

    override fun getErrorItemRes(): Int = R.layout.item_error

    /**
     * Only CustomerPaymentObject and DateObject are accepted; any other item class in the list
     * throws instead of being shown.
     */
    override fun getOtherItemType(position: Int): Int = when (getItem(position)) {
        is CustomerPaymentObject -> TYPE_PAYMENT
        is DateObject -> TYPE_DATE
        else -> throw IllegalArgumentException("Unknown type")
    }

    override fun getItemLayoutRes(viewType: Int): Int = when (viewType) {
        TYPE_PAYMENT -> R.layout.item_payment
        TYPE_DATE -> R.layout.item_payment_date
        else -> throw IllegalArgumentException("Unknown type")
    }

    override fun generateErrorViewHolder(view: View) = ErrorViewHolder(view)

    /**
     * Must return the holder that matches the layout chosen for the same view type: for example,
     * type 1 inflates item_payment_date and binds through PaymentDateViewHolder.
     */
    override fun generateDefaultViewHolder(view: View, viewType: Int): BaseViewHolder<Any> = when (viewType) {
        TYPE_PAYMENT -> CustomerPaymentViewHolder(view)
        TYPE_DATE -> PaymentDateViewHolder(view)
        else -> throw IllegalArgumentException("Unknown type")
    }

    companion object {
        const val TYPE_PAYMENT = 0
        const val TYPE_DATE = 1
    }
}
