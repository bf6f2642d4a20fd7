/*
 * Binds the digital-account header row: the customer name or an account selector, the currency
 * label and the available balance. Two single-click listeners set in init report taps on the
 * selector and on the balance area with the bound DigitalObject. Either listener may be null,
 * which leaves those taps unhandled.
 */
package com.melmerio.oneorder.ui.financials.adapter.digital

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.databinding.ItemDigitalCustomerInfoBinding
import com.melmerio.oneorder.ui.financials.models.DigitalObject
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.utils.CurrencyUtils

class DigitalInfoViewHolder(
    view: View,
    private val selectAccountClickListener: OnItemClickListener<DigitalObject>?,
    private val balanceClickListener: OnItemClickListener<DigitalObject>?
) : BaseViewHolder<DigitalObject>(view) {

    private val binding = ItemDigitalCustomerInfoBinding.bind(view)

     init {
        binding.lPciLSelectAccount.setOnSingleClickListener {
            selectAccountClickListener?.onItemClick(
                view,
                itemData,
                adapterPosition
            )
        }
         binding.lPciLAvailableBalance.setOnSingleClickListener {
             balanceClickListener?.onItemClick(
                 view,
                 itemData,
                 adapterPosition
             )
         }
     }


    @SuppressLint("SetTextI18n")
    override fun onBindView(itemData: DigitalObject) {
        // The selector shows and is tappable only with more than one account, and the plain name
        // shows only with exactly one. For example, 3 hides the name and shows the selector, while
        // 0 hides both.
        binding.lPciLSelectAccount.isVisible = itemData.accountNumber > 1
        binding.lPciLSelectAccount.isEnabled = itemData.accountNumber > 1
        binding.iDciCustomerName.isVisible = itemData.accountNumber == 1
        binding.iDciCustomerName.text = itemData.customerInfo?.name ?: ""

        binding.lPciTvCurrency.text = CurrencyUtils.loadCurrency(context)
        // A missing customerInfo or balance is shown as a zero price rather than left blank.
        binding.lPciTvAvailableBalance.text =
            PriceFormatter.formatPriceInCents(itemData.customerInfo?.availableBalanceCents ?: 0)

        binding.lPciTvAccount.text = itemData.customerInfo?.name ?: ""
    }
}
