/*
 * Lists the three checkout modes: default, shipments and merged orders.
 */
package com.melmerio.oneorder.ui.checkout.dateselection.models

enum class CheckoutMode {
    Default,
    Shipments,
    MergeOrders
}
