/*
 * Reloads order line items only in non-default checkout modes.
 */
package com.melmerio.oneorder.ui.checkout.dateselection

import com.melmerio.oneorder.ui.checkout.dateselection.models.CheckoutMode

private fun SelectDateViewModel.refreshShipmentsIfNeeded(checkoutMode: CheckoutMode) {
    // Default mode skips the reload and leaves line items unchanged.
    if (checkoutMode != CheckoutMode.Default) {
        fetchOrdersLineItems()
    }
}
