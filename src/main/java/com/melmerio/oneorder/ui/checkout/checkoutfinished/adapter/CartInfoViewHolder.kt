/*
 * Binds one order-info row on the checkout-finished screen. It reads an OrderInfoItem's mode and
 * its cart's shipment status and turns them into a status icon or animation, a label, a message, a
 * four-segment progress bar and the set of visible action buttons. The payment row shows the card
 * if there is one, then a payment method that is not post-paid, and otherwise a post-paid
 * fallback. Reorder clicks go straight to onItemClickListener. Cancel and invoice clicks pass
 * through a PermissionsExecutor that is built once per holder and refreshed from the item's
 * permissions at the end of every bind.
 */
package com.melmerio.oneorder.ui.checkout.checkoutfinished.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemOrderInfoBinding
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderInfoItem
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentType
import com.melmerio.oneorder.ui.helper.ImageLoader
import com.melmerio.oneorder.ui.helper.TextFormatter
import com.melmerio.oneorder.utils.extensions.placeHolderImage
import com.melmerio.oneorder.utils.permissions.PermissionsExecutor
import com.melmerio.oneorder.utils.permissions.decorators.PermissionDialogClickDecorator
import java.text.SimpleDateFormat
import java.util.Locale

class CartInfoViewHolder(
    view: View,
) : BaseViewHolder<Any>(view) {
    private val binding = ItemOrderInfoBinding.bind(view)
    /**
     * This must be declared after binding, because property initializers run in order and
     * initPermissionsExecutor reads binding's buttons.
     */
    private var permissionsExecutor = initPermissionsExecutor()
    /**
     * Formats the day unpadded, the full month name and the full year, since a y count other than
     * two prints the whole year. The locale is read once, so an existing holder keeps the locale
     * it was created with.
     */
    private val dateFormatter = SimpleDateFormat("d MMMM, yyy", Locale.getDefault())

    init {
        // Registered once per holder. itemData and adapterPosition are read when the click
        // happens, so the listener gets the last bound item.
        binding.fCofBtnReorder.setOnClickListener {
            onItemClickListener?.onItemClick(
                it,
                itemData,
                adapterPosition,
            )
        }
    }

    /**
     * Ties the cancel button to the "submit_orders" uid and the invoices button to the
     * "view_pricing" uid. Each decorator's lambda reports the button itself as the clicked view.
     */
    private fun initPermissionsExecutor() =
        PermissionsExecutor.Builder()
            .addPermissionDecorator(
                view = binding.fCofBtnCancelOrder,
                permissionUid = "submit_orders",
                permissionDecorator =
                    PermissionDialogClickDecorator(
                        message = context.getString(R.string.dont_have_submit_permission),
                    ) {
                        onItemClickListener?.onItemClick(
                            binding.fCofBtnCancelOrder,
                            itemData,
                            adapterPosition,
                        )
                    },
            )
            .addPermissionDecorator(
                view = binding.fCofBtnViewInvoices,
                permissionUid = "view_pricing",
                permissionDecorator =
                    PermissionDialogClickDecorator(
                        message = context.getString(R.string.dont_have_invoice_permission),
                    ) {
                        onItemClickListener?.onItemClick(
                            binding.fCofBtnViewInvoices,
                            itemData,
                            adapterPosition,
                        )
                    },
            )
            .build()

    override fun onBindView(itemData: Any) {
        // For data that is not an OrderInfoItem, nothing is rebound, so a recycled row keeps
        // whatever the previous bind set.
        val orderInfoItem = itemData as? OrderInfoItem ?: return

        setOrderStatusImage(orderInfoItem)
        setOrderStatusText(orderInfoItem)
        setOrderStatusAnimationLine(orderInfoItem)
        setOrderStatusMessage(orderInfoItem)
        setButtonsVisibility(orderInfoItem)

        // The date is shown only in line-items mode, but its text is set in every mode. A null
        // scheduledFor passes a null format argument.
        binding.fCofTvDeliveryDate.isVisible =
            orderInfoItem.mode == "MODE_LINE_ITEMS"

        binding.fCofTvDeliveryDate.text =
            context.getString(
                R.string.delivering_on,
                orderInfoItem.cart.scheduledFor?.let {
                    dateFormatter.format(it)
                },
            )

        binding.fCofTvBranchName.text = TextFormatter.formatBranchName(context, orderInfoItem.cart.branch)

        if (orderInfoItem.card != null) {
            binding.fCofIvPaymentMethod.setImageResource(orderInfoItem.card.imageRes)
            binding.fCofTvPaymentMethod.text =
                context.getString(
                    R.string.credit_card_digits,
                    orderInfoItem.card.lastDigits,
                )
        } else if (orderInfoItem.paymentMethod != null && orderInfoItem.paymentType != PaymentType.POST_PAID) {
            // The smart casts here need card and paymentMethod to be stable. A POST_PAID type with
            // a payment method falls through to the post-paid branch.
            ImageLoader.loadImage(
                binding.fCofIvPaymentMethod,
                orderInfoItem.paymentMethod.image.orEmpty(),
                orderInfoItem.paymentMethod.placeHolderImage(),
            )

            binding.fCofTvPaymentMethod.text = orderInfoItem.paymentMethod.name.orEmpty()
        } else {
            binding.fCofIvPaymentMethod.setImageResource(R.drawable.ic_payment_post_paid)
            binding.fCofTvPaymentMethod.text = context.getString(R.string.post_paid)
        }

        // This runs after setButtonsVisibility, so permission changes are applied on top of the
        // visibility just set for this item.
        permissionsExecutor.applyPermissionChanges(orderInfoItem.permissions)
    }

    private fun setOrderStatusImage(orderInfoItem: OrderInfoItem?) {
        // The animation and the static icon split like this. In cart mode with a null, "pending"
        // or "" status, only the animation shows. In line-items mode the icon always shows, so
        // "pending" gives the placed icon. A status such as "shipped" shows the icon in any mode.
        // Any mode other than these two with a pending-like status shows neither.
        binding.fCofIvStatusAnimationView.isVisible =
            orderInfoItem?.mode == "MODE_CART" &&
            (
                    orderInfoItem?.cart?.shipmentStatus == null ||
                            orderInfoItem.cart.shipmentStatus == "pending" ||
                            orderInfoItem.cart.shipmentStatus == ""
                    )

        binding.fCofIvStatus.isVisible =
            orderInfoItem?.mode == "MODE_LINE_ITEMS" ||
                    (
                            orderInfoItem?.cart?.shipmentStatus != null &&
                                    orderInfoItem.cart.shipmentStatus != "pending" &&
                                    orderInfoItem.cart.shipmentStatus != ""
                            )

        binding.fCofIvStatus.setImageResource(
            when (orderInfoItem?.cart?.shipmentStatus) {
                "pending" ->
                    R.drawable.ic_order_state_placed
                "shipped" ->
                    R.drawable.ic_order_state_shipped
                "delivered" ->
                    R.drawable.ic_order_state_delivered
                "canceled" ->
                    R.drawable.ic_order_state_cancelled
                // A missing or empty status is treated the same as "pending".
                null, "" ->
                    R.drawable.ic_order_state_placed
                else ->
                    R.drawable.ic_order_state_preparing
            },
        )
    }

    private fun setOrderStatusMessage(orderInfoItem: OrderInfoItem?) {
        binding.fCofTvOrderStatusMessage.text =
            context.getString(
                when (orderInfoItem?.cart?.shipmentStatus) {
                    "pending" -> R.string.order_placed_status
                    "shipped" -> R.string.order_shipped_status
                    "delivered" -> R.string.order_delivered_status
                    "canceled" -> R.string.order_canceled_status
                    null, "" ->
                        R.string.order_placed_status
                    else ->
                        R.string.order_preparing_status
                },
            )
    }

    private fun setOrderStatusText(orderInfoItem: OrderInfoItem?) {
        binding.fCofTvStatus.text =
            context.getString(
                when (orderInfoItem?.cart?.shipmentStatus) {
                    "pending" -> R.string.placed
                    "shipped" -> R.string.shipped
                    "delivered" -> R.string.delivered
                    "canceled" -> R.string.canceled
                    null, "" -> R.string.placed
                    else -> R.string.preparing
                },
            )
    }

    private fun setOrderStatusAnimationLine(orderInfoItem: OrderInfoItem?) {
        // Segments light up by progress: pending and empty 1, unlisted 2, shipped 3, delivered 4,
        // canceled all 4 grey. Segments a branch does not name stay grey.
        makeGrey(binding.fCofViewOrderStatus1)
        makeGrey(binding.fCofViewOrderStatus2)
        makeGrey(binding.fCofViewOrderStatus3)
        makeGrey(binding.fCofViewOrderStatus4)
        // Every segment was reset to grey just above, so each branch only turns the leading
        // segments red. A recycled row that last showed "delivered" therefore drops back
        // correctly.
        when (orderInfoItem?.cart?.shipmentStatus) {
            "pending" -> {
                makeRed(binding.fCofViewOrderStatus1)
            }
            "shipped" -> {
                makeRed(binding.fCofViewOrderStatus1)
                makeRed(binding.fCofViewOrderStatus2)
                makeRed(binding.fCofViewOrderStatus3)
            }
            "delivered" -> {
                makeRed(binding.fCofViewOrderStatus1)
                makeRed(binding.fCofViewOrderStatus2)
                makeRed(binding.fCofViewOrderStatus3)
                makeRed(binding.fCofViewOrderStatus4)
            }
            "canceled" -> {
                makeGrey(binding.fCofViewOrderStatus1)
                makeGrey(binding.fCofViewOrderStatus2)
                makeGrey(binding.fCofViewOrderStatus3)
                makeGrey(binding.fCofViewOrderStatus4)
            }
            null, "" ->
                makeRed(binding.fCofViewOrderStatus1)
            else -> {
                // An unlisted status such as "processing" counts as preparing and lights two
                // segments, which matches the preparing icon, label and message.
                makeRed(binding.fCofViewOrderStatus1)
                makeRed(binding.fCofViewOrderStatus2)
            }
        }
    }

    /**
     * The color is resolved through the view's own context on each call.
     */
    private fun makeRed(view: View) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.app_red))
    }

    private fun makeGrey(view: View) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.rvp_grey_border))
    }

    private fun setButtonsVisibility(orderInfoItem: OrderInfoItem?) {
        // Cancel appears only in line-items mode while the order has not advanced past null,
        // "pending" or "". After the mode check, cart is read without a safe call.
        binding.fCofBtnCancelOrder.isVisible = (
                orderInfoItem?.mode == "MODE_LINE_ITEMS" &&
                        (
                                orderInfoItem.cart.shipmentStatus == null ||
                                        orderInfoItem.cart.shipmentStatus == "pending" ||
                                        orderInfoItem.cart.shipmentStatus == ""
                                )
                )

        // The button area shows only for the final statuses. A "canceled" order shows reorder
        // alone, while "delivered" adds invoices and the divider between them.
        binding.fCofLayoutButtons.isVisible =
            orderInfoItem?.cart?.shipmentStatus == "canceled" ||
                    orderInfoItem?.cart?.shipmentStatus == "delivered"

        binding.fCofBtnReorder.isVisible =
            orderInfoItem?.cart?.shipmentStatus == "canceled" ||
                    orderInfoItem?.cart?.shipmentStatus == "delivered"

        // Only delivered orders offer invoices. The permission decorator can still act on this
        // button in the bind that follows.
        binding.fCofBtnViewInvoices.isVisible =
            orderInfoItem?.cart?.shipmentStatus == "delivered"

        // The divider's visibility follows the invoice button, so it appears only when two buttons
        // sit side by side.
        binding.fCofViewButtonsDivider.isVisible =
            orderInfoItem?.cart?.shipmentStatus == "delivered"
    }
}
