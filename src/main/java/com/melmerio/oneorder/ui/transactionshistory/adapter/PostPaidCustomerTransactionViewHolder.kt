/*
 * Fills one postpaid history row from a PostPaidTransaction that may carry a payment, a
 * settlement, or both. Most fields prefer the payment and fall back to settlement data, while the
 * subtitle line prefers the settlement. The row click is wired once, at construction, to the
 * listener that WalletAdapter supplies.
 */
package com.melmerio.oneorder.ui.transactionshistory.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemPostpaidTransactionBinding
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.vo.wallet.PostPaidTransaction
import java.text.SimpleDateFormat
import java.util.Locale

class PostPaidCustomerTransactionViewHolder(
    view: View,
    private val clickListener: OnItemClickListener<Any>
) : BaseViewHolder<Any>(view) {

    private val binding = ItemPostpaidTransactionBinding.bind(view)
    /**
     * Settlement due dates include the year, payment dates show only day and month, and dateFormat
     * gives the full month name for a settlement period.
     */
    private val settlementDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    private val paymentDateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
    private val dateFormat = SimpleDateFormat("MMMM", Locale.getDefault())

    init {
        // The lambda reads itemData and adapterPosition at tap time, not at construction, so it
        // reports whatever the holder is bound to then.
        binding.iPtClMain.setOnClickListener {
            clickListener.onItemClick(view, itemData, adapterPosition)
        }
    }

    override fun onBindView(itemData: Any) {
        if (itemData !is PostPaidTransaction) return

        // With a payment, amountCents is narrowed to Int before formatting and a null amount
        // becomes 0; without a payment, the settlement total is used.
        binding.iPtTvAmount.text =
            itemData.payment?.run { "${CurrencyUtils.loadCurrency(context)} ${PriceFormatter.formatPriceInCents(amountCents?.toInt() ?: 0)}" } ?:
        "${CurrencyUtils.loadCurrency(context)} ${itemData.settlement?.totalCents?.let { PriceFormatter.formatPriceInCents(it) }}"

        // Payments show a short creation date. Settlements show the due date with the year. With
        // neither, the due-date string gets an empty argument.
        binding.iPtTvDate.text =
            itemData.payment?.run { context.getString(R.string.paid_on, createdAt?.let { paymentDateFormat.format(it) }) } ?:
        itemData.settlement?.dueDate?.run {
            context.getString(R.string.settlemen_due_on, settlementDateFormat.format(itemData.settlement?.dueDate))
        } ?: context.getString(R.string.settlemen_due_on, "")


        // A transaction with no payment gets the due-settlement label and icon, even when its
        // settlement is null.
        binding.iPtTvType.text =
            itemData.payment?.run { context.getString(R.string.payment) } ?:
            context.getString(R.string.due_settlement)
        binding.iPtIvIcon.setImageResource(itemData.payment?.run { R.drawable.ic_payment }
            ?: R.drawable.ic_settkement)

        // With a settlement, this line shows the month of periodStart, or an empty string if
        // periodStart is null; the payment method name appears only when settlement is null.
        binding.iPtTvPaymentMethod.text =
            itemData.settlement?.run { itemData.settlement?.periodStart?.let { dateFormat.format(it) } ?: "" }
                ?: itemData.getPaymentMethod(itemData.payment?.paymentMethodUid ?: "", itemView.context)

        binding.iPtIvArrow.visibility = if (itemData.settlement != null) View.VISIBLE else View.GONE
    }

}
