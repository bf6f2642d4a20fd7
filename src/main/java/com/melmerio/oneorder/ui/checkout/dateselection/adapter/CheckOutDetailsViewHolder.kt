/*
 * Renders the checkout summary card: wallet and payment-term state, cart totals, delivery date,
 * payment method, and an invoice button gated by a permission. onBindView unpacks a
 * CheckOutDetails and writes each part into the views in a fixed order. During those writes
 * isBinding is raised, so setting the wallet checkbox in code never reaches the listener. Date and
 * payment-method taps report the bound item and adapter position, and the wallet checkbox reports
 * its new checked state. Permission changes are applied last, after the flag is cleared.
 */
package com.melmerio.oneorder.ui.checkout.dateselection.adapter

import android.view.View
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.lorlerex.utils.extensions.setOnSingleClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.LayoutSelectDateContainerBinding
import com.melmerio.oneorder.ui.checkout.dateselection.models.CheckOutDetails
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentSelection
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentType
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.utils.extensions.placeHolderImage
import com.melmerio.oneorder.utils.permissions.PermissionsExecutor
import com.melmerio.oneorder.utils.permissions.decorators.PermissionDialogClickDecorator
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CheckOutDetailsViewHolder(
    view: View,
    private val onUseWalletClickListener: OnItemClickListener<Boolean>,
    private val onSelectedDateClickListener: OnItemClickListener<Any>,
    private val onPaymentMethodClickListener: OnItemClickListener<Any>,
    private val onShowInvoiceClickListener: OnItemClickListener<Any>
) : BaseViewHolder<Any>(view) {

    private val binding: LayoutSelectDateContainerBinding = LayoutSelectDateContainerBinding.bind(view)

    /**
     * True only while onBindView writes views; the wallet checkbox listener ignores changes made
     * while it is set.
     */
    private var isBinding = false

    /**
     * Weekday, month, day and year in the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault())
    /**
     * Kotlin runs property initializers in declaration order, so binding must stay declared above
     * this line because initPermissions reads it.
     */
    private val permissionsExecutor = initPermissions()

    init {
        binding.fSdCbWallet.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isBinding) return@setOnCheckedChangeListener
            onUseWalletClickListener.onItemClick(
                view = view,
                item = isChecked,
                position = adapterPosition
            )
        }

        binding.fSdLayoutDateSelection.setOnSingleClickListener {
            onSelectedDateClickListener.onItemClick(
                view = view,
                item = itemData,
                position = adapterPosition
            )
        }

        binding.fSdLayoutPaymentMethod.setOnSingleClickListener {
            onPaymentMethodClickListener.onItemClick(
                view = view,
                item = itemData,
                position = adapterPosition
            )
        }
    }

    override fun onBindView(itemData: Any) {
        val data = itemData as? CheckOutDetails ?: return
        isBinding = true
        // Order matters: this call sets the wallet checkbox from financingType, then the isChecked
        // write below overwrites it with useWallet (false when null), so useWallet decides the
        // final state.
        onPaymentTermResourceUpdated(data.branchDetails)
        onCartUpdated(data.cart)
        onSelectedDateUpdated(data.selectedDate?.time)
        onPaymentMethodUpdated(data.paymentSelection)
        binding.fSdLayoutDateSelectionContainer.visibility = if (data.showDateSelector) View.VISIBLE else View.GONE
        binding.fSdCbWallet.isChecked = data.useWallet ?: false
        isBinding = false
        // Runs after isBinding is cleared and passes permissionsObject to the executor built in
        // initPermissions.
        permissionsExecutor.applyPermissionChanges(data.permissionsObject)
    }

    private fun initPermissions(): PermissionsExecutor {
        // Registers one decorator on the invoice button under the "view_pricing" uid; its onClick
        // reports the item bound at tap time, not at construction.
        return PermissionsExecutor.Builder()
            .addPermissionDecorator(
                view = binding.fSdBtnInvoice,
                permissionUid = "view_pricing",
                permissionDecorator = PermissionDialogClickDecorator(
                    message = context.getString(R.string.dont_have_invoice_permission),
                    onClick = {
                        onShowInvoiceClickListener.onItemClick(
                            view = binding.fSdBtnInvoice,
                            item = itemData,
                            position = adapterPosition
                        )
                    }
                )
            ).build()
    }


    private fun onPaymentTermResourceUpdated(resource: Resource<Branch>?) {
        val branch = resource?.data
        Timber.d("onPaymentTermResourceUpdated: ${resource?.status}")
        // The wallet row shows only when the resource status is SUCCESS and financingType is
        // "digital"; a null resource or any other status hides it.
        binding.fSdLayoutWallet.visibility = if (resource?.status == Status.SUCCESS
            && branch?.financingType == "digital"
        ) View.VISIBLE else View.GONE
        binding.fSdLayoutPaymentMethod.visibility = if (resource?.status == Status.SUCCESS) View.VISIBLE else View.GONE
        binding.fSdCbWallet.isChecked = branch?.financingType == "digital"
        // A missing wallet balance is formatted as 0 cents.
        binding.fSdTvWalletBalance.text =
            context.getString(
                R.string.wallet_balance_message_x,
                PriceFormatter.formatPriceInCents(branch?.walletBalanceCents ?: 0)
            )
    }


    private fun onCartUpdated(cart: Cart?) {
        // A null cart leaves the previous totals in place, unlike the date, which is cleared.
        if (cart == null)
            return

        // Each null total is shown as 0.
        binding.fSdTvSubtotal.text = PriceFormatter.formatPriceInCents(cart.combinedSubtotalCents ?: 0)
        binding.fSdTvVat.text = PriceFormatter.formatPriceInCents(cart.combinedTaxTotalCents ?: 0)
        binding.fSdTvTotal.text = PriceFormatter.formatPriceInCents(cart.combinedTotalCents ?: 0)
        binding.fSdTvItemsNumber.text = context.getString(R.string.x_items, "${cart.combinedItemCount ?: 0}")
    }

    private fun onSelectedDateUpdated(date: Date?) {
        // A null date clears the text, so a recycled card does not show an old date.
        val dateString = if (date == null) "" else dateFormat.format(date)
        binding.fSdTvDeliveryDate.text = dateString
    }

    private fun onPaymentMethodUpdated(paymentSelection: PaymentSelection?) {
        val paymentMethod = paymentSelection?.paymentMethod
        val creditCard = paymentSelection?.card
        val paymentType = paymentSelection?.paymentType

        // The payment row is enabled unless the type is POST_PAID; a null selection leaves it
        // enabled.
        binding.fSdLayoutPaymentMethod.isEnabled = paymentType != PaymentType.POST_PAID
        binding.fSdLayoutPaymentMethod.isEnabled = paymentSelection?.paymentType != PaymentType.POST_PAID

        // Precedence is card, then POST_PAID, then the generic method, so a selection with a card
        // and a POST_PAID type shows the card.
        if (creditCard != null) {
            binding.fSdIvPaymentMethod.setImageResource(creditCard.imageRes)
            binding.fSdTvPaymentMethod.text = context.getString(R.string.credit_card_digits, creditCard.lastDigits)
        } else if (paymentSelection?.paymentType == PaymentType.POST_PAID) {
            binding.fSdIvPaymentMethod.setImageResource(R.drawable.ic_payment_post_paid)
            binding.fSdTvPaymentMethod.text = context.getString(R.string.post_paid)
            // If availableLineCents is null the formatted argument is null, but the balance view
            // is then hidden by the visibility check below.
            binding.fSdTvPaymentMethodBalance.text = context.getString(
                R.string.available_post_paid_credit_x,
                CurrencyUtils.loadCurrency(context),
                paymentMethod?.availableLineCents?.let { PriceFormatter.formatPriceInCents(it) }
            )
        } else {
            setPaymentMethodImage(paymentSelection, paymentMethod?.placeHolderImage())
            binding.fSdTvPaymentMethod.text = paymentMethod?.name ?: ""
        }
        binding.fSdIvPaymentMethodArrow.visibility = if (paymentSelection?.paymentType != PaymentType.POST_PAID) View.VISIBLE else View.GONE
        // The icon is hidden whenever paymentMethod is null, even if a card image was just set
        // above.
        binding.fSdIvPaymentMethod.visibility = if (paymentMethod == null) View.GONE else View.VISIBLE
        binding.fSdTvPaymentMethodBalance.visibility =
            if (paymentSelection?.paymentType != PaymentType.POST_PAID
                || paymentMethod?.availableLineCents == null
            ) View.GONE else View.VISIBLE
    }

    /**
     * Loads the payment method's image URL into the icon and falls back on the placeholder
     * drawable.
     */
    private fun setPaymentMethodImage(itemData: PaymentSelection?, placeholder: Int?) = ImageLoader.loadImage(
        imageView = binding.fSdIvPaymentMethod,
        url = itemData?.paymentMethod?.image,
        placeholder = placeholder
    )
}
