/*
 * Shows settlement statements in a paged list that also has shimmer loading rows and an error row.
 * The LoadMoreAdapter base receives the diff callback and both click listeners, and the overrides
 * below give it the layouts and view holders. The diff callback treats two settlements as the same
 * row when their ids match, and as unchanged when they are equal. Each data row maps the
 * settlement's status string to a badge colour, an icon and a late label.
 */
package com.melmerio.oneorder.ui.transactionshistory.statement.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.lorlerex.model.ErrorItem
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.ui.adapter.loadmore.ErrorViewHolder
import com.lorlerex.ui.adapter.loadmore.LoadMoreAdapter
import com.lorlerex.ui.adapter.loadmore.LoadingItemCallback
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemStatementBinding
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.vo.customer.Settlement

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StatementAdapter(
    onErrorItemClicked: OnItemClickListener<ErrorItem>,
    onClickListener: OnItemClickListener<Any?>
) : LoadMoreAdapter<Any?, BaseViewHolder<Any?>>(
    StatementItemsCallback(),
    onClickListener,
    onErrorItemClicked
) {
    /**
     * The first load and load-more share this shimmer layout, so both show the same placeholder.
     */
    override fun getLoadingItemRes(): Int = R.layout.item_settlement_invoice_shimmer

    override fun getLoadingMoreItemRes(): Int = R.layout.item_settlement_invoice_shimmer

    override fun getErrorItemRes(): Int = R.layout.item_error

    /**
     * Every data row uses this one layout whatever the viewType, which matches
     * generateDefaultViewHolder always building a StatementViewHolder.
     */
    override fun getItemLayoutRes(viewType: Int): Int {
        return R.layout.item_statement
    }

    override fun generateErrorViewHolder(view: View): ErrorViewHolder {
        return ErrorViewHolder(view)
    }

    override fun generateDefaultViewHolder(view: View, viewType: Int): BaseViewHolder<Any?> {
        return StatementViewHolder(view)
    }

    private class StatementItemsCallback :
        LoadingItemCallback() {
        override fun areSameDataTypeItem(oldItem: Any, newItem: Any): Boolean {
            // This is true only when both items are Settlement with equal ids. Any other pair of
            // types returns false here.
            return oldItem is Settlement && newItem is Settlement && oldItem.id == newItem.id;
        }

        override fun areDataTypeContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Content sameness relies entirely on Settlement's equals, so a field that equals
            // ignores will not trigger a rebind.
            return oldItem is Settlement && newItem is Settlement && oldItem == newItem;
        }
    }

    private class StatementViewHolder(itemView: View) : BaseViewHolder<Any?>(itemView) {

        /**
         * Both formatters follow the device's default locale, so month names change with the phone
         * language.
         */
        private val settlementDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        private val paymentDateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

        //Views
        val binding = ItemStatementBinding.bind(itemView)

        override fun onBindView(itemData: Any?) {
            // For non-Settlement data the method returns early, so the views keep whatever was
            // bound before.
            if (itemData !is Settlement) {
                return
            }
            val settlement = itemData
            val isPartiallyPaid = settlement.status == "partially_collected"
            val isPending = settlement.status == "pending"
            val isFullyPaid = settlement.status == "collected"
            // The label is late when the status is not "collected" and the due date is earlier
            // than now. For example, "pending" with yesterday's due date shows it, while
            // "collected" with that same date hides it.
            val showLateLabel = !isFullyPaid
                    && settlement.dueDate != null
                    && settlement.dueDate!!.compareTo(Calendar.getInstance().time) < 0

            // With no due date, an empty format argument is passed.
            binding.iSTvDueDate.text = context.getString(
                R.string.due_on, if (settlement.dueDate != null) settlementDateFormat.format(
                    settlement.dueDate!!
                ) else ""
            )

            // With no period start the text is set to null, which clears any value left from a
            // recycled row.
            binding.iSTvDate.text =
                if (settlement.periodStart != null) paymentDateFormat.format(settlement.periodStart!!) else null
            // The currency comes from CurrencyUtils and the amount from the cents value. A null
            // totalCents passes null as the second format argument.
            binding.iSTvAmount.text = context.getString(
                R.string.total_price, CurrencyUtils.loadCurrency(
                    context
                ), if (settlement.totalCents
                    != null
                ) PriceFormatter.formatPriceInCents(
                    settlement.totalCents!!
                ) else null
            )
            binding.iSTvPaymentStatus.text = settlement.displayStatus
            // The badge is yellow for "partially_collected" and grey for "pending". Every other
            // status, including "collected" and any unknown value, falls through to green.
            binding.iSTvPaymentStatus.background =
                ContextCompat.getDrawable(
                    context,
                    if (isPartiallyPaid) R.drawable.bg_label_yellow_tint_4 else if (isPending) R.drawable.bg_label_grey else R.drawable.bg_label_green_tint_4
                )
            // Only "collected" gets the paid icon. Pending and every other status show the
            // partially-paid icon.
            binding.iSIvIcon.setImageResource(if (isFullyPaid) R.drawable.ic_statement_paid else R.drawable.ic_statement_partially_paid)

            binding.iSTvPaymentStatusLate.visibility =
                if (showLateLabel) View.VISIBLE else View.GONE
        }
    }
}
