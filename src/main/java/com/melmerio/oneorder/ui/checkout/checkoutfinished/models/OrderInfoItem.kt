/*
 * Bundles a cart with its permissions, a mode string and an optional payment method, card and
 * payment type. The payment fields are nullable, so a row can be built without them.
 */
package com.melmerio.oneorder.ui.checkout.checkoutfinished.models

import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentType
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.payment.CreditCard
import com.melmerio.oneorder.vo.payment.PaymentMethod

class OrderInfoItem(
    val cart: Cart,
    val permissions: PermissionsObject,
    val mode: String,
    val paymentMethod: PaymentMethod?,
    val card: CreditCard?,
    val paymentType: PaymentType?
) {
    /**
     * Shipment statuses as lowercase strings; nothing in this class reads them.
     */
    companion object {
        const val SHIPMENT_STATUS_PENDING = "pending"
        const val SHIPMENT_STATUS_PREPARING = "preparing"
        const val SHIPMENT_STATUS_READY = "ready"
        const val SHIPMENT_STATUS_LOADING = "loading"
        const val SHIPMENT_STATUS_SHIPPED = "shipped"
        const val SHIPMENT_STATUS_DELIVERED = "delivered"
        const val SHIPMENT_STATUS_CANCELED = "canceled"
    }
}
