/*
 * Shows an invoice's subtotal, tax and grand total in one row. Each amount is the loaded currency
 * followed by a cents value formatted by PriceFormatter, through the same product_price template.
 */
package com.melmerio.oneorder.ui.checkout.invoice.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemInvoiceTotalsBinding
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.utils.CurrencyUtils

/**
 * No click listener is passed, so this row has no item click.
 */
internal class TotalsViewHolder(view: View): BaseViewHolder<OrderTotals>(view) {

    private val binding: ItemInvoiceTotalsBinding = ItemInvoiceTotalsBinding.bind(view)

	override fun onBindView(itemData: OrderTotals) {
        // A null cents field is shown as zero rather than left blank. The currency is loaded
        // separately for each of the three lines.
        binding.iItTvItemsPrice.text = context.getString(
                R.string.product_price,
                CurrencyUtils.loadCurrency(context),
                PriceFormatter.formatPriceInCents(itemData.invoiceDetails.subtotalCents ?: 0))
        binding.iItTvVat.text = context.getString(
                R.string.product_price,
                CurrencyUtils.loadCurrency(context),
                PriceFormatter.formatPriceInCents(itemData.invoiceDetails.taxTotalCents ?: 0))
        binding.iItTvTotalPtice.text = context.getString(
                R.string.product_price,
                CurrencyUtils.loadCurrency(context),
                PriceFormatter.formatPriceInCents(itemData.invoiceDetails.totalCents ?: 0))
	}
}
