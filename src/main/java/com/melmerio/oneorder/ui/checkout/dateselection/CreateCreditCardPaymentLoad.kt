/*
 * Creates the card payment for the cart on the worker dispatcher, then either passes its token to
 * the card flow or places the order directly. A loading marker keyed by CreditCard covers the
 * whole call and is removed afterwards, whether the payment succeeded or threw.
 */
package com.melmerio.oneorder.ui.checkout.dateselection

import com.melmerio.oneorder.ui.checkout.dateselection.models.CheckoutMode
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentSelection
import com.melmerio.oneorder.ui.helper.cart.MergeOrderType
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.payment.CreditCard
import java.util.Calendar

/**
 * create the card payment for the order, then either start the card flow or place the order
 */
internal suspend fun SelectDateViewModel.createCreditCardPaymentLoad(
        selection: PaymentSelection?,
        useWalletBalance: Boolean,
        branchInfo: Branch,
        mergedSelectedDate: Calendar?,
        cart: Cart?
) {
    addLoadingObject(231312, CreditCard::class)

    try {

        val cartPayment = createCreditCardPaymentObject(cart, mergedSelectedDate, selection, useWalletBalance, branchInfo)

        // A payment whose params carry a token goes to ACTION_PAY_BY_CARD; a null payment, params
        // or token falls through to placing the order with the default checkout mode.
        cartPayment?.params?.token?.run {
            addAction("ACTION_PAY_BY_CARD", this)
        } ?: kotlin
                .run {
                    placeOrderAction(MergeOrderType.TRY_TO_ORDER, selection, useWalletBalance, branchInfo, mergedSelectedDate, CheckoutMode.Default)
                }
    } catch (t: Throwable) {
        handleAuthError(t)
    }

    removeLoadingObject(CreditCard::class)
}
