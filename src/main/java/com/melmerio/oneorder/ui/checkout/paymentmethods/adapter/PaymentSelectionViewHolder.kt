/*
 * Binds a selectable payment-method row, showing a radio state, a title, an icon and, for credit
 * lines, the available credit. A tap sends the bound PaymentSelection to the listener given by
 * PaymentMethodsAdapter. A saved card takes precedence over the payment method for both the title
 * and the icon. Non-card methods load their icon through ImageLoader, with a placeholder derived
 * from the method.
 */
package com.melmerio.oneorder.ui.checkout.paymentmethods.adapter

import android.view.View
import androidx.core.view.isVisible
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemPaymentMethodBinding
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentSelection
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentType
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.utils.extensions.placeHolderImage

class PaymentSelectionViewHolder(
    view: View,
    onPaymentClickListener: OnItemClickListener<PaymentSelection>
) : BaseViewHolder<Any>(view) {
    private val binding = ItemPaymentMethodBinding.bind(view)
    init {
        binding.root.setOnSingleClickListener {
            onPaymentClickListener.onItemClick(itemView, itemData as? PaymentSelection, adapterPosition)
        }
    }
    override fun onBindView(itemData: Any) {
        val item = itemData as? PaymentSelection ?: return
        binding.iPmRbIsSelected.isChecked = item.isSelected
        // The description shows only for CREDIT_LINE, but its text is still formatted for every
        // row.
        binding.iPmTvPaymentMethodDescription.isVisible = item.paymentType == PaymentType.CREDIT_LINE
        binding.iPmTvPaymentMethodDescription.text = context.getString(R.string.available_credit_x,
            CurrencyUtils.loadCurrency(context),
            PriceFormatter.formatPriceInCents(item.paymentMethod?.availableLineCents ?: 0)
        )
        val card = item.card
        // Cards display their last digits. Otherwise the row shows the payment method's name,
        // which may be null.
        binding.iPmTvPaymentMethod.text = if (card != null) {
            context.getString(R.string.credit_card_digits, card.lastDigits)
        } else
            item.paymentMethod?.name
        if (card != null) {
            // A card's icon is a local resource, so no image load is started.
            binding.iPmIvPaymentMethod.setImageResource(card.imageRes)
        } else
            setPaymentMethodImage(item, item.paymentMethod?.placeHolderImage())
    }
    private fun setPaymentMethodImage(itemData: PaymentSelection, placeholder: Int?) {
        ImageLoader.loadImage(binding.iPmIvPaymentMethod, itemData.paymentMethod?.image, placeholder)
    }
}
