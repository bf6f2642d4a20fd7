/*
 * Wraps a payment with a flag that picks which divider its row shows.
 */
package com.melmerio.oneorder.ui.transactionshistory.payments.adapter.models

import com.melmerio.oneorder.vo.payment.PaymentObject

data class CustomerPaymentObject(val paymentObject: PaymentObject, val isLast: Boolean)
