/*
 * Names three validation cases: no date selected, no payment method selected, and card payment.
 */
package com.melmerio.oneorder.ui.checkout.dateselection

enum class ValidationENUM {
    NO_DATE_SELECTED,
    NO_PAYMENT_METHOD_SELECTED,
    CARD_PAYMENT
}
