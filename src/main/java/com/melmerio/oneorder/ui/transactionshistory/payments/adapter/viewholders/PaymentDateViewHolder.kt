/*
 * Binds a date header row by showing the DateObject's date text as is; any other item type leaves
 * the view unchanged.
 */
package com.melmerio.oneorder.ui.transactionshistory.payments.adapter.viewholders

import android.view.View

import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.databinding.ItemPaymentDateBinding
import com.melmerio.oneorder.ui.transactionshistory.models.DateObject

class PaymentDateViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {
    val binding = ItemPaymentDateBinding.bind(itemView)

    override fun onBindView(itemData: Any) {
        if (itemData !is DateObject) return

        binding.iSTvDate.text = itemData.date
    }
}
