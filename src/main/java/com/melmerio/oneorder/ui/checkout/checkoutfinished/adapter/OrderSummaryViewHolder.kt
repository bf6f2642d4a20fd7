/*
 * Fills one order summary row from an OrderSummaryObject. Subtotal, VAT, delivery fee and total
 * are each passed in cents to PriceFormatter, then put into the total_price string with the loaded
 * currency. The item count goes into x_items. At construction, a PermissionsExecutor wraps the
 * invoice button, tying it to "view_pricing" and a dialog-backed click decorator. Each bind passes
 * the item's own permissions to that executor, and items of any other type are ignored.
 */
package com.melmerio.oneorder.ui.checkout.checkoutfinished.adapter

import android.view.View
import com.lorlerex.ui.adapter.BaseViewHolder
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.ItemOrderSummaryBinding
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderSummaryObject
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.utils.permissions.PermissionsExecutor
import com.melmerio.oneorder.utils.permissions.decorators.PermissionDialogClickDecorator

class OrderSummaryViewHolder(view: View) : BaseViewHolder<Any>(view) {

    private val binding = ItemOrderSummaryBinding.bind(view)

    /**
     * This must stay below binding, because the initializer reads binding.fOsBtnInvoice, which is
     * not yet set if this runs first.
     */
    private var permissionsExecutor = initPermissionsExecutor()

    private fun initPermissionsExecutor(): PermissionsExecutor =
        PermissionsExecutor.Builder().addPermissionDecorator(
            binding.fOsBtnInvoice,
            "view_pricing",
            PermissionDialogClickDecorator(context.getString(R.string.dont_have_invoice_permission)) {
                // Reads itemData and adapterPosition at click time, so it reports the item bound
                // now, not at construction.
                onItemClickListener?.onItemClick(
                    binding.fOsBtnInvoice,
                    itemData,
                    adapterPosition
                )
            }
        ).build()

    override fun onBindView(itemData: Any) {
        if (itemData !is OrderSummaryObject) {
            return
        }
        binding.fSdTvSubtotal.text = context.getString(
            R.string.total_price,
            CurrencyUtils.loadCurrency(context),
            PriceFormatter.formatPriceInCents(itemData.subTotal)
        )
        binding.fSdTvVat.text = context.getString(
            R.string.total_price,
            CurrencyUtils.loadCurrency(context),
            PriceFormatter.formatPriceInCents(itemData.vat)
        )

        binding.fSdTvDeliveryFees.text = context.getString(
            R.string.total_price,
            CurrencyUtils.loadCurrency(context),
            PriceFormatter.formatPriceInCents(itemData.deliveryFee)
        )

        binding.fSdTvTotal.text = context.getString(
            R.string.total_price,
            CurrencyUtils.loadCurrency(context),
            PriceFormatter.formatPriceInCents(itemData.total)
        )
        binding.fSdTvItemsNumber.text =
            context.getString(R.string.x_items, itemData.itemCount.toString())

        // Only the exact string MODE_CART shows the count row; any other mode hides it.
        binding.fSdLayoutItemsNumber.visibility =
            if (itemData.mode == "MODE_CART") View.VISIBLE else View.GONE

        permissionsExecutor.applyPermissionChanges(itemData.permissions)
    }

}
