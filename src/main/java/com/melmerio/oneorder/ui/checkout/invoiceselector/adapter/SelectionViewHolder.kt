/*
 * Fills one invoice row with a title chosen by invoice type and showing the invoice id, the total
 * formatted from cents, the creation date and a check mark that follows the selection flag.
 */
package com.melmerio.oneorder.ui.checkout.invoiceselector.adapter

import android.view.View

import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemInvoiceSelectionBinding
import com.melmerio.oneorder.ui.checkout.invoiceselector.InvoiceSelection
import com.melmerio.oneorder.ui.helper.PriceFormatter

import java.text.SimpleDateFormat
import java.util.Date

class SelectionViewHolder(view: View, private val dateFormat: SimpleDateFormat) :
    BaseViewHolder<InvoiceSelection>(view) {

    private val binding = ItemInvoiceSelectionBinding.bind(view)

    override fun onBindView(itemData: InvoiceSelection) {
        // Only the exact type "order_sale" gets the plain invoice title; any other value, null
        // included, falls through to the return-invoice string.
        val textResId = if (itemData.invoice.type == "order_sale")
            R.string.invoice_x
        else
            R.string.return_invoice_x
        binding.iIsTvInvoiceNumber.text = context.getString(textResId, itemData.invoice.invoiceId)
        binding.iIsTvTotal.text =
            context.getString(
                R.string.total_x,
                PriceFormatter.formatPriceInCents(itemData.invoice.totalCents ?: 0)
            )
        // When createdAt is null the current date is shown in its place.
        binding.iIsTvDate.text =
            dateFormat.format(itemData.invoice.createdAt ?: Date())
        binding.iIsTvDate.text =
            dateFormat.format(itemData.invoice.createdAt ?: Date())
        // INVISIBLE keeps the icon's space, so a row keeps its layout whether it is selected or
        // not.
        binding.iIsIvCheck.visibility = if (itemData.isSelected) View.VISIBLE else View.INVISIBLE
    }
}
