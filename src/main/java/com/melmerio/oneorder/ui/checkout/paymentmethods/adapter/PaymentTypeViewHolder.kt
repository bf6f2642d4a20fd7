/*
 * Binds a payment-section header: CASH, ONLINE and CREDIT_LINE each get their own title string,
 * and every other PaymentType gets empty text.
 */
package com.melmerio.oneorder.ui.checkout.paymentmethods.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemPaymentCategoryBinding
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentType

class PaymentTypeViewHolder(view: View) : BaseViewHolder<Any>(view) {
    private val binding = ItemPaymentCategoryBinding.bind(view)
    override fun onBindView(itemData: Any) {
        // Items that are not a PaymentType return early and leave the previous text in place.
        val paymentType = itemData as? PaymentType ?: return

        binding.iPcTvPaymentCategory.text = when (paymentType) {
            PaymentType.CASH -> context.getString(R.string.available_methods)
            PaymentType.ONLINE -> context.getString(R.string.saved_cards)
            PaymentType.CREDIT_LINE -> context.getString(R.string.financing_partners)
            else -> ""
        }
    }
}
