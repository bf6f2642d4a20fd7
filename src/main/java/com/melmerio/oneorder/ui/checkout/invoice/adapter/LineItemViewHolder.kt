/*
 * Fills an invoice line item row with quantity, pack description, name, unit price and line
 * subtotal. Each value is taken from the line item and its product, and missing values become
 * empty text or zero.
 */
package com.melmerio.oneorder.ui.checkout.invoice.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.utils.extensions.roundToDecimalPlaces
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemInvoiceLineItemBinding
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.helper.TextFormatter
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.vo.InvoiceLineItem

class LineItemViewHolder(view: View): BaseViewHolder<InvoiceLineItem>(view) {

    private val binding = ItemInvoiceLineItemBinding.bind(view)

    override fun onBindView(itemData: InvoiceLineItem) {
        // Products priced by weight show the quantity as a KG weight. Any other or missing pricing
        // shows it as a count; for example, a null quantity gives "x0".
        binding.iIliTvItemCount.text = if (itemData.product?.pricedBy == "weight")
            TextFormatter.formatWeight(context, itemData.quantity, "KG")
        else "x${itemData.quantity?.toInt() ?: 0}"
        binding.iIliTvItemDescription.text = context.getString(
            R.string.product_weight_desc, itemData.product?.unitsPerCase?.toString() ?: "",
            itemData.product?.unitSize?.roundToDecimalPlaces() ?: "",
            (itemData.product?.unitSizeUnit ?: "").uppercase()
        )
        binding.iIliTvItemName.text = itemData.product?.name
        // The newline puts the formatted amount on its own line under the currency from
        // CurrencyUtils; null cents are shown as 0.
        binding.iIliTvUnitPrice.text = context.getString(
            R.string.product_price, CurrencyUtils.loadCurrency(context),
            "\n${PriceFormatter.formatPriceInCents(itemData.unitPriceCents ?: 0)}"
        )
        binding.iIliTvTotalPrice.text = context.getString(
            R.string.product_price, CurrencyUtils.loadCurrency(context),
            "\n${PriceFormatter.formatPriceInCents(itemData.subtotalCents ?: 0)}"
        )
    }
}
