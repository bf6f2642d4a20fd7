/*
 * Shows one financing provider as a card: logo, name, available credit and spending limit in the
 * stored currency, plus a progress bar. Both amounts come in cents and are divided by 100 before
 * formatting; a null amount is treated as 0.0.
 */
package com.melmerio.oneorder.ui.financials.financingproviders

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemFinancingProviderBinding
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.utils.extensions.toDecimalFormat
import com.melmerio.oneorder.utils.extensions.toPercentage
import com.melmerio.oneorder.vo.CustomerPaymentMethod

class FinancingProviderItemViewHolder(view: View) : BaseViewHolder<CustomerPaymentMethod>(view) {

    private val binding = ItemFinancingProviderBinding.bind(view)

    /**
     * Fills every view from a single CustomerPaymentMethod. The holder keeps no state between
     * binds, so a recycled holder is fully overwritten.
     */
    override fun onBindView(itemData: CustomerPaymentMethod) {
        // Read once and used twice, as the currency label and inside the "left of" string, so both
        // always show the same symbol.
        val currency = CurrencyUtils.loadCurrency(context)

        // Calculate the progress value
        val amount = (itemData.availableCreditLineCents ?: 0.0).toPercentage(itemData.spendingLimitCents ?: 0.0)

        with(binding) {
            // Display provider logo, name, financing available, and financing left
            ImageLoader.loadImage(iFpIvFinancingProviderLogo, itemData.paymentMethod?.image, R.drawable.ic_image_place_holder)
            iFpTvFinancingProviderName.text = itemData.paymentMethod?.name
            iFpTvCurrency.text = currency
            // The available credit in whole units, e.g. 125050 cents becomes 1250.5 before
            // toDecimalFormat.
            iFpTvFinancingAmount.text = ((itemData.availableCreditLineCents ?: 0.0) / 100).toDecimalFormat()
            iFpTvFinancingLeft.text = context.getString(
                R.string.financing_provider_left_of,
                currency,
                ((itemData.spendingLimitCents ?: 0.0) / 100).toDecimalFormat()
            )
            // toInt truncates the percentage, so 73.9 becomes a progress of 73.
            iFpCurrentProgress.progress = amount.toInt()
        }
    }
}
