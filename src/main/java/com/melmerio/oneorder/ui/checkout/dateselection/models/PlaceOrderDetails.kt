/*
 * Carries the checkout mode, a merge date defaulting to null, and selected dates keyed by string.
 */
package com.melmerio.oneorder.ui.checkout.dateselection.models

import java.util.Calendar
import java.util.Date

data class PlaceOrderDetails(
    val checkoutMode: CheckoutMode,
    val mergeDate: Date? = null,
    val selectedDates: Map<String?, Calendar?>?

)
