/*
 * Binds one OrderSuccessShipment into an expandable card showing its order id, money totals, item
 * count and delivery date. A tap on the collapsed header forwards the item and its position to the
 * click listener. The bound item's isExpanded flag decides whether the summary slides in or out. A
 * PermissionsExecutor built once per holder ties the invoice button to the view_pricing
 * permission, and each bind reapplies the shipment's permissions to it.
 */
package com.melmerio.oneorder.ui.checkout.checkoutfinished.adapter

import android.view.View
import androidx.core.view.isVisible
import com.lorlerex.ui.adapter.BaseViewHolder
import com.lorlerex.ui.adapter.OnItemClickListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemLeadTimeOrderSuccessShipmentBinding
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderSuccessShipment
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.utils.extensions.slideIn
import com.melmerio.oneorder.utils.extensions.slideOut
import com.melmerio.oneorder.utils.permissions.PermissionsExecutor
import com.melmerio.oneorder.utils.permissions.decorators.PermissionDialogClickDecorator
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

class OrderSuccessShipmentViewHolder(view: View, val clickListener: OnItemClickListener<Any>?) :
    BaseViewHolder<Any>(view) {
    /**
     * Declared before permissionsExecutor because property initializers run in order and
     * initPermissionsExecutor reads binding; swapping them would read binding before it is set.
     */
    private val binding = ItemLeadTimeOrderSuccessShipmentBinding.bind(view)
    private val permissionsExecutor = initPermissionsExecutor()

    /**
     * Uses the device's default locale, so day and month names follow that locale.
     */
    private val dateFormatter = SimpleDateFormat("EEE d MMM", Locale.getDefault())

    init {
        // Set once rather than per bind; itemData and adapterPosition are read at click time, so
        // the click reports the currently bound item.
        binding.iLtossLayoutShipmentCollapsed.setOnClickListener {
            clickListener?.onItemClick(binding.root, itemData, adapterPosition)
        }
    }

    /**
     * The decorator wraps the invoice button for the view_pricing permission. It carries the
     * no-invoice-permission message and a click that forwards the button, item and position to
     * onItemClickListener.
     */
    private fun initPermissionsExecutor(): PermissionsExecutor {
        return PermissionsExecutor.Builder().addPermissionDecorator(
            binding.iLtossBtnInvoice, "view_pricing",
            PermissionDialogClickDecorator(
                context.getString(R.string.dont_have_invoice_permission),
                onClick = {
                    onItemClickListener?.onItemClick(
                        binding.iLtossBtnInvoice,
                        itemData,
                        adapterPosition
                    )
                }
            )
        ).build()
    }

    override fun onBindView(itemData: Any) {
        // Anything other than an OrderSuccessShipment returns at once, leaving the views as they
        // were last bound.
        val shipment: OrderSuccessShipment = (itemData as? OrderSuccessShipment) ?: return

        Timber.d("itemData: $itemData")

        if (shipment.isExpanded) {
            binding.iLtossLayoutOrderSummary.slideIn()
        } else {
            binding.iLtossLayoutOrderSummary.slideOut()
        }
        binding.iLtossIvExpandedArrow.rotation = if (shipment.isExpanded) 180f else 0f

        // A single shipment cannot be expanded or collapsed
        binding.iLtossIvExpandedArrow.isVisible = (shipment.shipmentDetails?.numOfAllOrders != 1)

        // A null count is also not 1, so without shipmentDetails the header stays enabled and the
        // arrow visible.
        binding.iLtossLayoutShipmentCollapsed.isEnabled =
            shipment.shipmentDetails?.numOfAllOrders != 1

        // Missing shipment numbers are shown as empty strings.
        binding.iLtossTvShipmentNum.text = context.getString(
            R.string.shipment_x_of_x,
            shipment.shipmentDetails?.numOfOrder ?: "",
            shipment.shipmentDetails?.numOfAllOrders ?: ""
        )

        binding.iLtossTvOrderId.text = shipment.shipmentDetails?.cart?.id
        // Amounts fall back to 0 cents when the cart is missing. The currency comes from
        // CurrencyUtils for the context, not from the cart.
        binding.iLtossTvSubtotal.text = context.getString(
            R.string.total_price,
            CurrencyUtils.loadCurrency(context),
            PriceFormatter.formatPriceInCents(shipment.shipmentDetails?.cart?.subtotalCents ?: 0)
        )
        binding.iLtossTvVat.text = context.getString(
            R.string.total_price,
            CurrencyUtils.loadCurrency(context),
            PriceFormatter.formatPriceInCents(shipment.shipmentDetails?.cart?.taxTotalCents ?: 0)
        )
        // The delivery fee is always formatted from 0 cents.
        binding.iLtossTvDeliveryFees.text =
            context.getString(R.string.total_price, CurrencyUtils.loadCurrency(context), PriceFormatter.formatPriceInCents(0))
        binding.iLtossTvTotal.text = context.getString(
            R.string.total_price,
            CurrencyUtils.loadCurrency(context),
            PriceFormatter.formatPriceInCents(shipment.shipmentDetails?.cart?.totalCents ?: 0)
        )

        binding.fSdTvItemsNumber.text =
            context.getString(R.string.x_items, (shipment.shipmentDetails?.cart?.itemCount ?: 0).toString())

        // Without a scheduled date, the lead-time text gets an empty string.
        binding.iLtossTvDeliveryDate.text = context.getString(
            R.string.delivering_lead_time,
            shipment.shipmentDetails?.cart?.scheduledFor?.let { dateFormatter.format(it) } ?: ""
        )

        // Runs on every bind so a recycled holder picks up the current shipment's permissions.
        permissionsExecutor.applyPermissionChanges(shipment.permissionsObject)
    }
}
