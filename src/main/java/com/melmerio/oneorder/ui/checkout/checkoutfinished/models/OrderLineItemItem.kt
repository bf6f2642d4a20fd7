/*
 * Pairs a single line item with a cart for one row.
 */
package com.melmerio.oneorder.ui.checkout.checkoutfinished.models

import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.LineItem

class OrderLineItemItem(
    val cart: Cart,
    val lineItem: LineItem
)
