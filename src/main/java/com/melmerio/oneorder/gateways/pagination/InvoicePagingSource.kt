/*
 * Pages through the invoice summaries of one settlement. The starting URL is built from the
 * settlement id and an optional type. Later pages use the nextPage key that each invoice gateway
 * response returns.
 */
package com.melmerio.oneorder.gateways.pagination

import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingDataSource
import com.melmerio.oneorder.gateways.gateways.interfaces.InvoiceGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.vo.InvoiceSummary

import javax.inject.Inject

class InvoicePagingSource @Inject constructor(
        private val invoiceGateway: InvoiceGateway,
        private val settlementId: String,
        private val type: String?
) : PagingDataSource<InvoiceSummary, String>() {

    override fun firstPage(): String {
        // settlementId is required, while type may be null and is handed to the URL builder as
        // given.
        return UrlFactory.invoiceUrl(settlementId, type)
    }

    override suspend fun load(page: String): PagingData<InvoiceSummary, String> {
        return try {
            val paginationList = invoiceGateway.fetchInvoicesBySettlementId(page
                    ?: firstPage())
            // The fetched items and next page key become a success result. Any Throwable from the
            // fetch becomes an error result.
            PagingData.success(paginationList.data, paginationList.nextPage)
        } catch (e: Throwable) {
            PagingData.error(e)
        }
    }
}
