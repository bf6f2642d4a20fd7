/*
 * Two constants that set the mode of a FinancialsPostPaidButton: STATEMENTS or PAYMENTS.
 */
package com.melmerio.oneorder.ui.financials.models

enum class FinancialsPostPaidButtonMode {
    STATEMENTS,
    PAYMENTS
}
