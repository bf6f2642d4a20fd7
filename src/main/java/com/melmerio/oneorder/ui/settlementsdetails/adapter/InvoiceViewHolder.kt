/*
 * Binds one InvoiceSummary row in the settlement invoice list: total price with currency, branch
 * name, order id with issue date, and a purchase or return label. The click handler is attached
 * once in init and reads whichever item is bound when the click happens, so a recycled holder
 * serves many rows without registering again. Items that are not InvoiceSummary are ignored by
 * both binding and clicks.
 */
package com.melmerio.oneorder.ui.settlementsdetails.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemSettlementInvoiceBinding
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.helper.TextFormatter
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.vo.InvoiceSummary
import java.text.SimpleDateFormat
import java.util.Locale

class InvoiceViewHolder(
    view: View,
    private val openInvoiceClickListener: OnItemClickListener<InvoiceSummary>
) : BaseViewHolder<Any>(view) {
    private val binding = ItemSettlementInvoiceBinding.bind(view)
    /**
     * Weekday, month and day of month, in the device locale read when the holder is created.
     */
    private val dateFormat = SimpleDateFormat("EEE, MMM dd", Locale.getDefault())

    init {
        binding.root.setOnClickListener {
            itemData?.let {
                if (it !is InvoiceSummary) return@let
                // adapterPosition is read when the click happens, so it matches the row's current
                // position after inserts or removals.
                openInvoiceClickListener.onItemClick(view, it, adapterPosition)
            }
        }
    }

    override fun onBindView(itemData: Any) {
        if (itemData !is InvoiceSummary) return

        // A null totalCents leaves the amount empty while the currency is still shown.
        binding.iSiTvPrice.text = context.getString(
            R.string.total_price,
            CurrencyUtils.loadCurrency(context),
            itemData.totalCents?.let(PriceFormatter::formatPriceInCents) ?: ""
        )

        binding.iSiTvBranch.text = TextFormatter.formatBranchName(
            context,
            itemData.order?.branch?.name,
            itemData.order?.branch?.accountName
        )

        binding.iSiTvOrderId.text = context.getString(
            R.string.invoice_odred_id_and_date,
            itemData.order?.id,
            itemData.issuedAt?.let { dateFormat.format(it) } ?: ""
        )

        // Only the exact type "order_return" counts as a return; null or any other value shows the
        // purchases label.
        binding.iSiTvType.text = getInvoiceType(itemData.type ?: "")

        val icon = ContextCompat.getDrawable(context, R.drawable.ic_refused_black_s)
        // The drawable goes at the start side, so it mirrors in right-to-left layouts. Passing
        // null for other types clears an icon left over from a recycled return row.
        binding.iSiTvType.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (itemData.type == "order_return") icon else null, null, null, null
        )
    }

    private fun getInvoiceType(type: String) = if (type == "order_return") {
        context.getString(R.string.return_string)
    } else {
        context.getString(R.string.purchases)
    }
}
