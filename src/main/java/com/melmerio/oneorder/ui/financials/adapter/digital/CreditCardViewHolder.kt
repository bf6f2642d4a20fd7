/*
 * Binds one saved credit card row, showing its card-type image and last digits, and reports taps
 * on the delete icon with the bound card.
 */
package com.melmerio.oneorder.ui.financials.adapter.digital

import android.annotation.SuppressLint
import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemDigitalCustomerCreditCardBinding
import com.melmerio.oneorder.vo.payment.CreditCard

class CreditCardViewHolder(
    view: View,
        private val creditCardClickListener: OnItemClickListener<CreditCard>?
    ) : BaseViewHolder<CreditCard>(view) {

        private val binding = ItemDigitalCustomerCreditCardBinding.bind(view)

    init {
            // Set once per holder; the card and position are looked up when the icon is tapped, so
            // a recycled holder reports the card it currently shows.
            binding.iCcdIvDelete.setOnClickListener { creditCardClickListener?.onItemClick(view,
                itemData,adapterPosition) }
        }


        @SuppressLint("SetTextI18n")
        override fun onBindView(itemData: CreditCard) {
            binding.iCcdIvCardType.setImageResource(itemData.imageRes)
            binding.iCcdTvCardNumber.text =
                context.getString(R.string.ends_with, itemData.lastDigits)

        }

    }
