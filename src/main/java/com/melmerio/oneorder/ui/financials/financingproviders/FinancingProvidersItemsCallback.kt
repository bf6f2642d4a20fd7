/*
 * Tells ListAdapter how to diff mixed items. Banners match on their id and providers on their
 * nested paymentMethod id. Contents count as equal only for two items of the same one of these
 * classes that are also equal.
 */
package com.melmerio.oneorder.ui.financials.financingproviders

import androidx.recyclerview.widget.DiffUtil
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.FlapKap
import com.melmerio.oneorder.vo.CustomerPaymentMethod

class FinancingProvidersItemsCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is FlapKap && newItem is FlapKap) {
            return oldItem.id == newItem.id
        }
        if (oldItem is CustomerPaymentMethod && newItem is CustomerPaymentMethod) {
            return oldItem.paymentMethod?.id == newItem.paymentMethod?.id
        }

        // Loading and error items, and any pair of different classes, are never the same item, so
        // they are always redrawn as new rows.
        return false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem is FlapKap && newItem is FlapKap && oldItem == newItem
                || oldItem is CustomerPaymentMethod && newItem is CustomerPaymentMethod && oldItem == newItem
    }
}
