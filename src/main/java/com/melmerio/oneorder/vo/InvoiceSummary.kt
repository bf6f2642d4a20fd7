/*
 * Parcelable invoice record whose two helpers turn the stored cent amounts into signed values:
 * return invoices come out negated, other types unchanged, and a missing amount as zero.
 */
package com.melmerio.oneorder.vo

import android.os.Parcelable

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceSummary(val id: String?,
                          val invoiceId: String?,
                          val orderId: String?,
                          val type: String?, //= e.g. "order_sale", "order_return"
                          val currency: String?,
                          val subtotalCents: Int?,
                          val totalCents: Int?,
                          val createdAt: Date?,
                          val issuedAt: Date?,
                          val order: Cart?,
                          val pdfEnUrl: String?,
) : Parcelable {

    companion object {
        const val TYPE_SALE = "order_sale"
        const val TYPE_RETURN = "order_return"
    }

    // Return values should be negative
    fun subtotalCentsType() = type.let {
        // With type TYPE_RETURN and subtotalCents 1250 this yields -1250; a sale or null type
        // keeps 1250, and null cents fall through to the elvis as 0.
        return@let if (it == InvoiceSummary.TYPE_RETURN) subtotalCents?.times(-1) else subtotalCents
    } ?: 0

    // Return values should be negative
    fun totalCentsType() = type.let {
        return@let if (it == InvoiceSummary.TYPE_RETURN) totalCents?.times(-1) else totalCents
    } ?: 0
}
