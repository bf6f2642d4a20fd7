/*
 * Fills one wallet history row from a WalletEvent. The text, icon and date wording all depend on
 * whether the event type is exactly "WalletEvents::Credit".
 */
package com.melmerio.oneorder.ui.transactionshistory.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemWalletTransactionBinding
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.vo.wallet.WalletEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DigitalCustomerTransactionViewHolder(view: View) : BaseViewHolder<Any>(view) {

    private val binding = ItemWalletTransactionBinding.bind(view)
    /**
     * Day plus short month in the device locale, such as "05 Mar"; each holder keeps one formatter
     * and reuses it on every bind.
     */
    private val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())

    override fun onBindView(itemData: Any) {
        if (itemData !is WalletEvent) return

        // Credit events name the order by its details uid; every other type, including a null
        // type, is shown as a promo.
        binding.iWtTvOriginator.text =
            if (itemData.type == "WalletEvents::Credit") context.getString(R.string.order_x, itemData.details?.uid)
            else context.getString(R.string.promo_x)

        binding.iWtIvIcon.setImageResource(
            when (itemData.type) {
                "WalletEvents::Credit" -> R.drawable.ic_order
                else -> R.drawable.ic_chashback
            }
        )

        // A null amount is formatted as 0 cents.
        binding.iWtTvAmount.text = PriceFormatter.formatPriceInCents(itemData.amountCents ?: 0)

        // A missing createdAt falls back to the current time, so the row shows today's date.
        binding.iWtTvDate.text = if (itemData.type == "WalletEvents::Credit")
            context.getString(R.string.spent_on, dateFormat.format(itemData.createdAt ?: Date()))
        else context.getString(R.string.earned_on, dateFormat.format(itemData.createdAt ?: Date()))
    }
}
