/*
 * Tells the list differ how to match and compare the mixed items of WalletAdapter.
 * areSameDataTypeItem decides whether two items are the same row, and areDataTypeContentsTheSame
 * decides whether a matched row needs rebinding. Items of different classes never match.
 */
package com.melmerio.oneorder.ui.transactionshistory.adapter

import com.lorlerex.model.ErrorItem
import com.lorlerex.model.LoadingItem
import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.ui.transactionshistory.models.DateObject
import com.melmerio.oneorder.vo.wallet.PostPaidTransaction
import com.melmerio.oneorder.vo.wallet.WalletEvent

class WalletItemsCallback: LoadingItemCallback(){

    /**
     * Wallet events match by id, postpaid transactions only by full equality, and dates by their
     * string; any two loading items, or any two error items, always match.
     */
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean {
        return (oldItem is WalletEvent && newItem is WalletEvent && oldItem.id == newItem.id
                ) || (oldItem is PostPaidTransaction && newItem is PostPaidTransaction && oldItem == newItem)
                ||  (oldItem is DateObject && newItem is DateObject && oldItem.date == newItem.date)
                    || (oldItem is LoadingItem && newItem is LoadingItem
                ||  oldItem is ErrorItem && newItem is ErrorItem)
    }

    /**
     * Example: a wallet event that keeps its id but changes amountCents matches as the same row
     * yet fails here, so only that row's contents are rebound.
     */
    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem is WalletEvent && newItem is WalletEvent && areSameEvent(
            newItem, oldItem)) || (oldItem is PostPaidTransaction && newItem is PostPaidTransaction
                && areSamePostPaidTransaction(
            newItem, oldItem)) || (oldItem is DateObject && newItem is DateObject && oldItem.date == newItem.date
                || (oldItem is LoadingItem && newItem is LoadingItem
                    || oldItem is ErrorItem && newItem is ErrorItem))
    }

    /**
     * The id is not compared because identity already checked it.
     */
    private fun areSameEvent(
        newItem: WalletEvent,
        oldItem: WalletEvent
    ): Boolean {
        return newItem.details?.type == oldItem.details?.type &&
                newItem.details?.uid == oldItem.details?.uid &&
                newItem.type == oldItem.type &&
                newItem.amountCents == oldItem.amountCents &&
                newItem.createdAt == oldItem.createdAt
    }

    private fun areSamePostPaidTransaction(
        newItem: PostPaidTransaction,
        oldItem: PostPaidTransaction,
    ): Boolean {
        return newItem.settlement == oldItem.settlement && newItem.payment == oldItem.payment
    }

}
