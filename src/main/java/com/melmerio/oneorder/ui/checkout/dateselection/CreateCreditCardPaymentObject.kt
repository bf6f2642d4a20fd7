/*
 * Asks the payment gateway for the order payment on ioDispatcher, so a suspend caller on the main
 * thread is not blocked.
 */
package com.melmerio.oneorder.ui.checkout.dateselection

import androidx.annotation.WorkerThread
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentSelection
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.payment.PaymentObject
import java.util.Calendar
import kotlinx.coroutines.withContext

@Throws(Throwable::class)
@WorkerThread
internal suspend fun SelectDateViewModel.createCreditCardPaymentObject(
        cart: Cart?, mergedSelectedDate: Calendar?, selection: PaymentSelection?, useWalletBalance: Boolean, branchInfo: Branch): PaymentObject? =
        withContext(ioDispatcher) {
            // Cart and mergedSelectedDate must be non-null or the double-bang throws, which
            // createCreditCardPaymentLoad catches; only the selected card, if any, is sent.
            paymentGateway.createOrderPayment(cart!!, mergedSelectedDate!!.time, selection?.card, useWalletBalance, branchInfo)
        }
