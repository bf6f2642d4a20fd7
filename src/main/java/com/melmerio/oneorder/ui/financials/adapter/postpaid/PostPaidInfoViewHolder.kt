/*
 * Fills a postpaid customer card from a PostPaidObject: the visible sections, the account name,
 * credit term days, monthly limit, available amount and a progress bar. Two click areas forward
 * the bound item and position to optional listeners, which are set once in init and read the
 * current itemData on each click. All amounts are in cents and go through PriceFormatter, with the
 * currency taken from CurrencyUtils.
 */
package com.melmerio.oneorder.ui.financials.adapter.postpaid

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.asHtml
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemPostpaidCustomerInfoBinding
import com.melmerio.oneorder.ui.financials.models.PostPaidObject
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.utils.extensions.toPercentage

class PostPaidInfoViewHolder(
    view: View,
    private val selectAccountClickListener: OnItemClickListener<PostPaidObject>?,
    private val navigateToTransactionsScreen: OnItemClickListener<PostPaidObject>?
) : BaseViewHolder<PostPaidObject>(view) {
    private val binding = ItemPostpaidCustomerInfoBinding.bind(view)

    init {
        // A null listener turns this click into a no-op through the safe call.
        binding.lPciLSelectAccount.setOnSingleClickListener {
            selectAccountClickListener?.onItemClick(view, itemData, adapterPosition)
        }

        binding.lPciLBalance.setOnSingleClickListener {
            navigateToTransactionsScreen?.onItemClick(view, itemData, adapterPosition)
        }
    }

    override fun onBindView(itemData: PostPaidObject) {
        val customerInfo = itemData.customerInfo

        val totalDue = customerInfo?.dueAmountCents

        // The total-due section shows only for a positive due amount.
        binding.lPciLSpendingsTotalDue.visibility =
            if ((totalDue != null) && totalDue > 0) View.VISIBLE else View.GONE

        // The spendings section shows only when the due amount is null or exactly 0.0.
        binding.lPciLSpendings.visibility =
            if ((totalDue != null) && totalDue != 0.0) View.GONE else View.VISIBLE

        // The picker and the single-name label are exclusive: above 1 shows the picker, exactly 1
        // shows the label, and 0 or below hides both.
        binding.lPciLSelectAccount.visibility =
            if (itemData.accountNumber > 1) View.VISIBLE else View.GONE
        binding.lPciLSingleSelectedAccount.visibility =
            if (itemData.accountNumber == 1) View.VISIBLE else View.GONE

        binding.lPciTvAccount.text = customerInfo?.name ?: ""
        binding.lPciLSingleSelectedAccount.text = customerInfo?.name ?: ""

        binding.iPciTvCreditLimit.text =
            context.getString(
                R.string.days_credit_limit_of_total,
                customerInfo?.financingTerms?.paymentTerm?.days.toString()
            )

        // A missing limit counts as 0, and the available amount and progress below are derived
        // from it.
        val limit = customerInfo?.monthlySpendingLimitCents ?: 0
        binding.iPciTvLimt.text =
            context.getString(R.string.limit_x, PriceFormatter.formatPriceInCents(limit))

        // The available amount is the limit minus this month's consumption, for example 50000 -
        // 12000 = 38000 cents, and it is truncated by toInt when shown.
        val availableAmount = limit.toDouble().minus(
            customerInfo?.currentMonthConsumptionCents ?: 0.0
        )

        binding.iPciTvAmount.text = PriceFormatter.formatPriceInCents(availableAmount.toInt())
        binding.iPciTvCurrency.text = CurrencyUtils.loadCurrency(context)

        binding.lPciTvSpendingWideCard.text =
            PriceFormatter.formatPriceInCents(
                customerInfo?.currentMonthConsumptionCents?.toInt() ?: 0
            )
        binding.lPciTvSpendingCurrencyWideCard.text = CurrencyUtils.loadCurrency(context)

        binding.lPciTvSpendingSmallCard.text =
            context.getString(
                R.string.spendings, CurrencyUtils.loadCurrency(context),
                customerInfo?.currentMonthConsumptionCents?.let {
                    PriceFormatter.formatPriceInCents(it.toInt())
                }
            ).asHtml()

        // This reuses the spendings format for the due amount, and a missing due amount shows as
        // 0.
        binding.lPciTvTotalDue.text = context.getString(R.string.spendings,
                CurrencyUtils.loadCurrency(context),
                PriceFormatter.formatPriceInCents(customerInfo?.dueAmountCents?.toInt() ?: 0)
            ).asHtml()

        // The bar is filled from the available amount measured against the limit through
        // toPercentage, and the fraction is dropped by toInt.
        binding.iPciCurrentProgress.progress =
            availableAmount.toPercentage(limit.toDouble()).toInt()
    }
}
