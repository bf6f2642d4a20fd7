/*
 * Binds the Settlement header of the details list: total, subtotal and tax amounts, due date, a
 * payment status label with a matching background, a days-late badge, a status icon, and the
 * remaining amount for partly paid settlements. Each status flag comes from comparing the status
 * with one fixed string. Lateness comes from the due date compared with a single timestamp taken
 * when the holder is created.
 */
package com.melmerio.oneorder.ui.settlementsdetails.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemSettlementDetailsInfoBinding
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.vo.customer.Settlement
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SettlementDetailsInfoViewHolder(view: View) : BaseViewHolder<Any>(view) {
    private val binding = ItemSettlementDetailsInfoBinding.bind(view)
    private val settlementDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    /**
     * This is captured once per holder, so lateness and day counts are measured against the
     * holder's creation time, not the time of binding.
     */
    private val today = Calendar.getInstance().time

    override fun onBindView(itemData: Any) {
        if (itemData !is Settlement) return

        val orderStatus = itemData.status
        val isPartiallyPaid = orderStatus == "partially_collected"
        val isPaid = orderStatus == "collected"
        val isUnpaid = orderStatus == "pending"

        // A null due date is never late, and a paid settlement is never late even when past due.
        val isLate = isPaid.not() && ((itemData.dueDate?.before(today)) == true)

        // Whole days elapsed since the due date
        val daysLate = itemData.dueDate?.let { (today.time - it.time) / (1000 * 60 * 60 * 24) } ?: 0
        // Integer division in daysLate drops the fraction, so a due date 3.5 days back gives 3.
        // For the remaining amount, totalCents 10000 and paidAmountCents 2500 give 7500; a null
        // paid amount counts as 0, and a null total gives 0.
        val remainingAmount = itemData.totalCents?.minus(itemData.paidAmountCents ?: 0) ?: 0

        binding.iSdiTvAmount.text = context.getString(
            R.string.total_price, CurrencyUtils.loadCurrency(context),
            PriceFormatter.formatPriceInCents(itemData.totalCents ?: 0)
        )

        binding.iSdiTvSubtotal.text = context.getString(
            R.string.total_price, CurrencyUtils.loadCurrency(context),
            PriceFormatter.formatPriceInCents(itemData.subtotalCents ?: 0)
        )

        binding.iSdiTvTax.text = context.getString(
            R.string.total_price, CurrencyUtils.loadCurrency(context),
            PriceFormatter.formatPriceInCents(itemData.taxTotalCents ?: 0)
        )

        binding.iSdiTvDate.text = context.getString(
            R.string.due_on,
            itemData.dueDate?.let { settlementDateFormat.format(it) } ?: "",
        )

        // A non-null displayStatus wins. Otherwise a partially collected or pending status picks
        // its own label, and every other status, including an unknown one, reads as paid.
        binding.iSTvPaymentStatus.text = itemData.displayStatus ?: when {
            isPartiallyPaid -> context.getString(R.string.partially_paid_without_brackets)
            isUnpaid -> context.getString(R.string.unpaid)
            else -> context.getString(R.string.paid)
        }

        // The background follows the computed status flags, not displayStatus, and falls back to
        // the green paid style in the same way.
        binding.iSTvPaymentStatus.background = ContextCompat.getDrawable(
            context, when {
            isPartiallyPaid -> R.drawable.bg_label_yellow_tint_4
            isUnpaid -> R.drawable.bg_label_grey
            else -> R.drawable.bg_label_green_tint_4
        })

        binding.iSTvPaymentStatusLate.isVisible = isLate
        // The day count is passed as text and is set on every bind, even while the badge is
        // hidden.
        binding.iSTvPaymentStatusLate.text = context.getString(R.string.days_late, daysLate.toString())

        // Only the collected status gets the paid icon; pending, partial and unknown statuses all
        // use the partially paid icon.
        binding.iSdiIvIcon.setImageResource(
            if (isPaid) {
                R.drawable.ic_statement_paid
            } else {
                R.drawable.ic_statement_partially_paid
            }
        )

        // This row is shown only for partially collected settlements, though its amount text is
        // filled in on every bind.
        binding.iSLlRemainingAmount.isVisible = isPartiallyPaid
        binding.iSTvRemainingAmount.text = context.getString(
            R.string.total_price,
            CurrencyUtils.loadCurrency(context),
            PriceFormatter.formatPriceInCents(remainingAmount)
        )
    }
}
