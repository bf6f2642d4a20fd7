/*
 * Groups invoice summaries with the subtotal and total amounts, both in cents.
 */
package com.melmerio.oneorder.vo.reports

import com.melmerio.oneorder.vo.InvoiceSummary

data class OrdersStatement(
    val invoices: List<InvoiceSummary>,
    val subtotalCents: Int,
    val totalCents: Int,
)
