/*
 * Binds one invoice's details into a list row: the invoice number, the issue and delivery dates,
 * the billing branch, the order number and the shipping address. Timestamps are converted by
 * DateUtils from an ISO-like source pattern into this holder's display pattern. A missing
 * timestamp shows the not-available string instead. Each bind reads only itemData, so nothing
 * carries over between rows except the binding and the formatter.
 */
package com.melmerio.oneorder.ui.checkout.invoice.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemInvoiceOrderDetailsBinding
import com.melmerio.oneorder.ui.helper.TextFormatter
import com.melmerio.oneorder.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

internal class OrderDetailsViewHolder(
        view: View,
        onItemClickListener: OnItemClickListener<OrderDetailsObject>?) : BaseViewHolder<OrderDetailsObject>(view, onItemClickListener) {

    private val binding: ItemInvoiceOrderDetailsBinding = ItemInvoiceOrderDetailsBinding.bind(view)

    /**
     * The display pattern is a short weekday, a short month, a two-digit day and the year. It
     * takes the device's default locale when the holder is created.
     */
    private val dateFormat = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault())

	override fun onBindView(itemData: OrderDetailsObject) {
        binding.iIodTvInvoiceNumber.text = when {
            // When there is no invoiceId, the row is labelled with the order id instead, using a
            // different string template.
            itemData.invoiceDetails.invoiceId.isNullOrEmpty() -> context.getString(R.string.invoice_order, itemData.invoiceDetails.id)
            else -> context.getString(R.string.invoice_hash_x, itemData.invoiceDetails.invoiceId)
        }
        val deliveryDate = if (itemData.invoiceDetails.scheduledFor.isNullOrEmpty()) {
            context.getString(R.string.n_slash_a)
        } else {
            // The source text must carry milliseconds and a numeric zone offset, and it is parsed
            // in English. The !! turns a null result from DateUtils into a NullPointerException.
            DateUtils.convertDateFormat(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH),
                    dateFormat,
                    itemData.invoiceDetails.scheduledFor)!!
        }
        val invoiceDate = if (itemData.invoiceDetails.issuedAt.isNullOrEmpty()) {
            context.getString(R.string.n_slash_a)
        } else {
            DateUtils.convertDateFormat(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH),
                    dateFormat,
                    itemData.invoiceDetails.issuedAt)!!
        }
        binding.iIodTvInvoiceDate.text = context.getString(R.string.issued_on_x, invoiceDate)
        binding.tIodTvBranch.text = context.getString(
                R.string.billing_to_x,
                TextFormatter.formatBranchName(
                        context = context,
                        branchName = itemData.invoiceDetails.branchName,
                        accountName = itemData.invoiceDetails.accountName))
        binding.iIodTvOrderNumber.text = itemData.invoiceDetails.id
        binding.iIodTvDeliveryDate.text = deliveryDate

        // Missing address parts become empty strings, so the two-line template always gets its
        // four arguments.
        binding.iIodTvAddress.text = context.getString(
                R.string.address_2_lines,
                itemData.invoiceDetails.shippingAddress?.addressLine1 ?: "",
                itemData.invoiceDetails.shippingAddress?.addressLine2 ?: "",
                itemData.invoiceDetails.shippingAddress?.cityName ?: "",
                itemData.invoiceDetails.shippingAddress?.countryName ?: "")
	}
}
