/*
 * Holds the optional payment and settlement of a post-paid transaction and turns a payment-method
 * uid into a display label.
 */
package com.melmerio.oneorder.vo.wallet

import android.content.Context

import com.melmerio.oneorder.R
import com.melmerio.oneorder.vo.customer.Settlement
import com.melmerio.oneorder.vo.payment.PaymentObject

data class PostPaidTransaction(
    val payment: PaymentObject?,
    val settlement: Settlement?
) {
    fun getPaymentMethod(uId: String, context: Context): String {
        // Matching is exact and case-sensitive; "WithholdingTaxSettlement" gets a fixed English
        // label, not a resource, and any other uid, for example "Card", is returned unchanged.
        return when (uId) {
            "CashSettlement" -> context.getString(R.string.trasation_cash_settlement)
            "BankTransfer" -> context.getString(R.string.trasation_bank_transfer)
            "WithholdingTaxSettlement" -> "Withholding Tax"
            "Cheque" -> context.getString(R.string.trasation__cheque)
            else -> uId
        }
    }
}
