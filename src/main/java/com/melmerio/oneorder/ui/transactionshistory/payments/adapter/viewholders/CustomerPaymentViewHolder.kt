/*
 * Binds one payment row: method name with collection date, the currency-prefixed amount, a status
 * label tinted by status, an icon chosen from status and method, and one of two dividers. Status
 * and method uid are matched as exact strings. A known uid is shown as a localized name, and any
 * other uid is shown as received.
 */
package com.melmerio.oneorder.ui.transactionshistory.payments.adapter.viewholders

import android.view.View

import androidx.core.content.ContextCompat

import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemPaymentBinding
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.transactionshistory.payments.adapter.models.CustomerPaymentObject
import com.melmerio.oneorder.utils.CurrencyUtils

import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

class CustomerPaymentViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {
    val binding = ItemPaymentBinding.bind(itemView)
    /**
     * Uses the device's default locale, so the abbreviated month follows the device language.
     */
    private val dateFormatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    override fun onBindView(itemData: Any) {
        // Holders are typed to Any, so an item other than a CustomerPaymentObject leaves the row
        // as previously bound.
        if (itemData !is CustomerPaymentObject) return

        Timber.d("CustomerPaymentViewHolder onBindView ${itemData.paymentObject.paymentMethod}")

        val isPartialAmount = (itemData.paymentObject.status == "pending")
        val isPaid = (itemData.paymentObject.status == "completed")
        val isFailed = (itemData.paymentObject.status == "failed")
        val isCashSettlement = (itemData.paymentObject.paymentMethod?.uid == "CashSettlement")
        val isBankTransfer = (itemData.paymentObject.paymentMethod?.uid == "BankTransfer")
        val isCheque = (itemData.paymentObject.paymentMethod?.uid == "Cheque")
        val isWithHoldingTaxSettlement = (itemData.paymentObject.paymentMethod?.uid == "WithholdingTaxSettlement")


        with(binding) {
            // A missing method uid becomes an empty string, which getPaymentMethodName returns
            // unchanged; a missing collection date also leaves an empty slot in the template.
            iSTvDueDate.text =
                context.getString(
                    R.string.payment_method_and_date,
                    getPaymentMethodName(itemData.paymentObject.paymentMethod?.uid ?: ""),
                    itemData.paymentObject.collectionDate?.let(dateFormatter::format) ?: ""
                )
            iSTvAmount.text =
                context.getString(
                    R.string.total_price,
                    CurrencyUtils.loadCurrency(context),
                    itemData.paymentObject.amountCents?.let(PriceFormatter::formatPriceInCents) ?: ""
                )
            iSTvPaymentStatus.text = itemData.paymentObject.displayStatus
            // Pending is yellow and failed is pink; every other status, including completed or an
            // unrecognized one, falls to green.
            iSTvPaymentStatus.background = ContextCompat.getDrawable(
                context, when {
                    isPartialAmount -> R.drawable.bg_label_yellow_tint_4
                    isFailed -> R.drawable.bg_label_pink_tint_4
                    else -> R.drawable.bg_label_green_tint_4
                }
            )

            // Pending status is checked first, so a pending cheque shows the partially-paid icon
            // rather than the cheque icon; unknown or missing methods fall back to the cash icon.
            iSIvIcon.setImageResource(
                when {
                    isPartialAmount -> R.drawable.ic_statement_partially_paid
                    isCashSettlement -> R.drawable.ic_payment_cash
                    isWithHoldingTaxSettlement -> R.drawable.ic_payment_tax
                    isCheque -> R.drawable.ic_payment_cheque
                    isBankTransfer -> R.drawable.ic_payment_bank_transfer
                    else -> R.drawable.ic_payment_cash
                }
            )
            // Exactly one divider is visible: the inner one for ordinary rows, the bottom one for
            // the last row.
            iSVDivider.visibility = if (itemData.isLast.not()) View.VISIBLE else View.GONE
            iSVDividerBottom.visibility = if (itemData.isLast) View.VISIBLE else View.GONE
        }


    }

    private fun getPaymentMethodName(iD: String): String {
        return when (iD) {
            "BankTransfer" -> context.getString(R.string.trasation_bank_transfer)
            "CashSettlement" -> context.getString(R.string.trasation_cash_settlement)
            "WithholdingTaxSettlement" -> context.getString(R.string.withholding_tax)
            "Cheque" -> context.getString(R.string.trasation__cheque)
            else -> iD
        }
    }
}
