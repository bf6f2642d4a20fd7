/*
 * Declares invoice listing by settlement url or by order ids, detail and single-invoice lookups by
 * id list and mode, and export.
 */
package com.melmerio.oneorder.gateways.gateways.interfaces

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.ui.checkout.invoice.model.InvoiceMode
import com.melmerio.oneorder.vo.InvoiceDetails
import com.melmerio.oneorder.vo.InvoiceSummary

interface InvoiceGateway {

    suspend fun fetchInvoicesBySettlementId(url: String): PaginationListObject<InvoiceSummary>

    suspend fun fetchInvoicesList(orderIds: List<String>): List<InvoiceSummary>

    suspend fun fetchInvoiceDetails(ids: List<String>, mode: InvoiceMode): InvoiceDetails

    /**
     * Parameter order here is mode then ids, the reverse of fetchInvoiceDetails, so positional
     * calls must not be copied between the two.
     */
    suspend fun fetchInvoiceById(invoiceMode: InvoiceMode, ids: List<String>): InvoiceSummary?

    suspend fun exportInvoices(customerId: String?, settlementId: String?, invoiceType: String?): String
}
