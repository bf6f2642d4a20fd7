/*
 * Pairs list items, which may be null, with their load status.
 */
package com.melmerio.oneorder.ui.myorders.ordersproviders

import com.lorlerex.model.Status

data class ProvidedOrders(
    val orders: List<Any>?,
    val status: Status
)
