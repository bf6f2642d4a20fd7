package com.melmerio.oneorder.ui.myorders.models

import com.melmerio.oneorder.vo.Cart

/**
 * UI model wrapping a [Cart] order.
 */
data class UpcomingOrder(
        val order: Cart
) {
    /**
     * A getter, so each read reflects the current order.id.
     */
    val id get() = order.id
}
