/*
 * Wraps two network services behind the invoice gateway. Detail lookups send one request per id
 * through the unversioned authenticated service and merge the results into a single invoice.
 * Summary lists, paged settlement lists and single summaries come from the JSON API service and
 * are mapped with one shared date formatter. Exports return only the server's message text, and
 * the formatter is the only state kept between calls.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import com.lorlerex.utils.pager.PaginationListObject
import com.melmerio.oneorder.gateways.gateways.interfaces.InvoiceGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.ui.checkout.invoice.model.InvoiceMode
import com.melmerio.oneorder.utils.extensions.toCSV
import com.melmerio.oneorder.vo.InvoiceDetails
import com.melmerio.oneorder.vo.InvoiceLineItem
import com.melmerio.oneorder.vo.InvoiceSummary
import timber.log.Timber

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

/**
 * invoice repo which responsible for all invoice management operations
 */
class InvoiceRepository @Inject constructor(private val networkModule: ProvideNetworkModule) : InvoiceGateway {

    /**
     * Expects timestamps with a numeric zone offset such as +0300, and is passed to each summary's
     * toModel, so every list and single lookup shares this one instance.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)

    /**
     * fetch invoice details for every id and merge them into one
     * @ids : order ids or invoice ids, depending on mode
     */
    override suspend fun fetchInvoiceDetails(ids: List<String>, mode: InvoiceMode): InvoiceDetails {
        // Requests run one after another in ids order, and each adds one invoice here.
        var invoices = mutableListOf<InvoiceDetails>()
        for (id in ids)
        {
            networkModule.unVersionedAuthenticatedService.run {
                // The mode picks the endpoint: MODE_ORDER treats each id as an order id, and any
                // other mode treats it as an invoice id.
                invoices.add(if(mode == InvoiceMode.MODE_ORDER)
                    this.fetchInvoiceByOrderId(id).toModel()
                else
                    this.fetchInvoiceDetails(id).toModel())
            }
        }
        Timber.d("fetchInvoiceDetails succeed: $mode $ids")
        // The merged result keeps every non-total field of the first fetched invoice; an empty ids
        // list makes first() throw NoSuchElementException.
        var summary = invoices.first()
        var items = mutableListOf<InvoiceLineItem>()
        invoices.forEach {
            // A null lineItems on any fetched invoice throws here.
            items.addAll(it.lineItems!!)
        }
        // Null totals count as zero, so totals of 500, null and 250 give 750.
        return summary.copy(totalCents =invoices.sumBy { it.totalCents?:0 },
                    taxTotalCents = invoices.sumBy { it.taxTotalCents ?: 0 },
                    subtotalCents = invoices.sumBy { it.subtotalCents ?: 0 },
                    lineItems=items)
    }

    /**
     * fetch invoices
     */
    override suspend fun fetchInvoicesList(orderIds: List<String>): List<InvoiceSummary> {
        return networkModule.jsonApiService.run {
            // toCSV joins the order ids into one query value, so a single request covers the whole
            // list.
            this.fetchInvoices(orderIds.toCSV()).run {
                Timber.d("fetchInvoicesList succeed: ${this.data}")
                // A null data field throws NullPointerException through the !! below.
                this@run?.data?.map {
                    it.toModel(dateFormat)
                }!!
            }
        }
    }

    /**
     * fetch invoices using settlement id
     */
    override suspend fun fetchInvoicesBySettlementId(url:String) : PaginationListObject<InvoiceSummary> {
        return networkModule.jsonApiService.run {
            this.fetchInvoicesBySettlementId(url).run {
                Timber.d("fetchInvoices succeed: ${this.data}")
                // The next link's href, or null when links or next is missing, is stored beside
                // the mapped items.
                PaginationListObject(this@run?.data?.map {
                    it.toModel(dateFormat)
                }!!,this.links?.next?.href)
            }
        }
    }



    override suspend fun fetchInvoiceById(invoiceMode: InvoiceMode, ids: List<String>): InvoiceSummary? {
        return networkModule.jsonApiService.run {
            // At most one of the two filters is set, chosen by mode, and a mode that is neither
            // sends both as null.
            val orderId = if (invoiceMode == InvoiceMode.MODE_ORDER) ids.toCSV() else null
            val invoceId = if (invoiceMode == InvoiceMode.MODE_INVOICE) ids.toCSV() else null
            this.fetchInvoices(orderId, invoceId).run {
                this.data?.let {
                    it.map { summary -> summary.toModel(dateFormat) }

                }.run {
                    // In order mode this returns the invoice typed order_sale, or null if none;
                    // otherwise it returns the first result. Null data gives null in either case.
                    if (invoiceMode == InvoiceMode.MODE_ORDER) {
                        this?.find{ invoice -> invoice.type == "order_sale" }
                    } else
                        this?.firstOrNull()
                }
            }
        }
    }

    override suspend fun exportInvoices(customerId: String?, settlementId: String?, invoiceType: String?): String {
        return networkModule.unVersionedAuthenticatedService.run {
            // An empty invoice type is sent as null rather than as an empty value.
            this.exportInvoices(customerId, settlementId, if(invoiceType == "" )null else invoiceType).run {
                Timber.d("fetchInvoices succeed: ${this.body()}")
                // A missing body or message yields an empty string.
                return@run this.body()?.message ?:""
            }
        }
    }
}
