/*
 * Carries the totals a summary row shows; amounts are integer cents, defaulting to zero.
 */
package com.melmerio.oneorder.ui.checkout.checkoutfinished.models

import com.melmerio.oneorder.vo.PermissionsObject

class OrderSummaryObject(
    val id: String = "",
    val subTotal: Int = 0, // In cents
    val vat: Int = 0, // In cents
    val deliveryFee: Int = 0,
    val total: Int = 0, // In cents
    val currency: String = "",
    val itemCount: Int = 0,
    val permissions: PermissionsObject,
    val mode: String
)
