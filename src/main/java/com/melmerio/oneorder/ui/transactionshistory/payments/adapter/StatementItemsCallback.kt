package com.melmerio.oneorder.ui.transactionshistory.payments.adapter

import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.ui.transactionshistory.models.DateObject
import com.melmerio.oneorder.ui.transactionshistory.payments.adapter.models.CustomerPaymentObject

/**
 * Diffs the rows of [PaymentsAdapter]: payments match by id and date headers by their text; a
 * changed payment or last-row flag rebinds the row.
 */
class StatementItemsCallback : LoadingItemCallback() {
    override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean =
        (oldItem is CustomerPaymentObject && newItem is CustomerPaymentObject &&
                oldItem.paymentObject.id == newItem.paymentObject.id) ||
                (oldItem is DateObject && newItem is DateObject && oldItem.date == newItem.date)

    override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
