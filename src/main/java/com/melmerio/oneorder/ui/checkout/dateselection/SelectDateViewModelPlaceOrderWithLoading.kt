/*
 * Places an order between adding and removing a loading marker keyed by the Cart class, so the
 * loading state lasts as long as the order action.
 */
package com.melmerio.oneorder.ui.checkout.dateselection

import com.melmerio.oneorder.ui.checkout.dateselection.models.CheckoutMode
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentSelection
import com.melmerio.oneorder.ui.helper.cart.MergeOrderType
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart

import java.util.Calendar

private suspend fun SelectDateViewModel.placeOrderWithLoading(
    merge: MergeOrderType,
    paymentSelection: PaymentSelection,
    useWalletBalance: Boolean?,
    branch: Branch,
    mergedSelectedDate: Calendar,
    checkoutMode: CheckoutMode
) {
    // The marker is added before the action starts, under the Cart class as its key.
    addLoadingObject(231312, Cart::class)
    // Suspends until the order action finishes.
    placeOrderAction(merge, paymentSelection, useWalletBalance, branch, mergedSelectedDate, checkoutMode)
    // Removes the marker by the same Cart class key that was added above.
    removeLoadingObject(Cart::class)
}
