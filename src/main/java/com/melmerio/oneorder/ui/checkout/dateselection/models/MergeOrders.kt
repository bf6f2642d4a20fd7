/*
 * Pairs a checked flag for merging orders with a Status value.
 */
package com.melmerio.oneorder.ui.checkout.dateselection.models

import com.lorlerex.model.Status

data class MergeOrders(val isChecked: Boolean, val status: Status)
