/*
 * Holds the number that RestItemsCountViewHolder formats into its count cell.
 */
package com.melmerio.oneorder.ui.checkout.dateselection.adapter.shipment.models

data class RestItemsCount(val restItemsCount: Int)
