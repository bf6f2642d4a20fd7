package com.melmerio.oneorder.ui.checkout.paymentmethods.models

/**
 * Payment type of a payment method; also the section header of the payment method list, whose
 * groups are ordered by value.
 */
enum class PaymentType(val value: Int) {
    CASH(1),
    CREDIT_LINE(2),
    ONLINE(3),
    POST_PAID(4)
}
