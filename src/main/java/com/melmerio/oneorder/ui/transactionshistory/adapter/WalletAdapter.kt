/*
 * Drives the transaction history list on top of LoadMoreAdapter, mixing wallet events, postpaid
 * transactions and date headers in one list of Any. For each position, getOtherItemType picks a
 * view type from the item's class, getItemLayoutRes turns that type into a layout, and
 * generateDefaultViewHolder builds the matching holder. Because of this chain, the three when
 * blocks must stay in step whenever a type is added. WalletItemsCallback decides how list updates
 * are diffed.
 */
package com.melmerio.oneorder.ui.transactionshistory.adapter

import android.view.View
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadingItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.EmptyViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.transactionshistory.models.DateObject
import com.melmerio.oneorder.vo.wallet.PostPaidTransaction
import com.melmerio.oneorder.vo.wallet.WalletEvent

class WalletAdapter(onErrorItemClicked: OnItemClickListener<ErrorItem>,
                    private val onDetailsArrowClickListener: OnItemClickListener<Any>
) : LoadMoreAdapter<Any, BaseViewHolder<Any>>(WalletItemsCallback(), null, onErrorItemClicked) {

    /**
     * The initial load and load-more states both use the same shimmer layout.
     */
    override fun getLoadingItemRes(): Int {
        return R.layout.item_settlement_invoice_shimmer
    }

    override fun getLoadingMoreItemRes(): Int {
        return R.layout.item_settlement_invoice_shimmer
    }

    override fun getErrorItemRes(): Int {
        return R.layout.item_error
    }

    /**
     * ErrorItem and any unrecognised class fall into TYPE_ERROR. Neither getItemLayoutRes nor
     * generateDefaultViewHolder has a branch for that type, so such an item reaching them throws
     * IllegalArgumentException.
     */
    override fun getOtherItemType(position: Int): Int {
        return when (getItem(position)) {
            is WalletEvent -> TYPE_DIGITAL_TRANSACTION
            is PostPaidTransaction -> TYPE_POSTPAID_TRANSACTION
            is DateObject -> TYPE_DATE
            is LoadingItem -> TYPE_LOADING
            else -> TYPE_ERROR
        }
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            TYPE_DIGITAL_TRANSACTION -> R.layout.item_wallet_transaction
            TYPE_POSTPAID_TRANSACTION -> R.layout.item_postpaid_transaction
            TYPE_DATE -> R.layout.item_groubing_date
            TYPE_LOADING -> R.layout.item_loading
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun generateErrorViewHolder(view: View): ErrorViewHolder {
        return ErrorViewHolder(view)
    }

    override fun generateDefaultViewHolder(
        view: View, viewType: Int
    ): BaseViewHolder<Any> {
        // Only postpaid rows receive the details click listener; wallet event, date and loading
        // rows take no click handler here.
        return when (viewType) {
            TYPE_DIGITAL_TRANSACTION -> DigitalCustomerTransactionViewHolder(
                view)
            TYPE_POSTPAID_TRANSACTION -> PostPaidCustomerTransactionViewHolder(view, onDetailsArrowClickListener)
            TYPE_DATE -> DateViewHolder(view)
            TYPE_LOADING -> EmptyViewHolder(view)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    companion object {
        private const val TYPE_ERROR = -1
        private const val TYPE_DIGITAL_TRANSACTION = 0
        private const val TYPE_POSTPAID_TRANSACTION = 1
        private const val TYPE_DATE = 2
        private const val TYPE_LOADING = 3
    }
}
