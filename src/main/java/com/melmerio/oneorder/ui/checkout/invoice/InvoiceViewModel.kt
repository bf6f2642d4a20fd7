/*
 * Loads invoice data for one or more orders through the gateway on the IO dispatcher, publishes it
 * as LiveData for the invoice screen, and downloads the invoice PDF for sharing. fetchOrderData
 * picks invoice mode when a selected invoice id is set and order mode otherwise; order mode first
 * loads the invoices list. Both modes then load the summary and the details, and flatten the
 * details into an adapter list. orderIds and selectedInvoiceId, set by setOrderId or
 * updateSelectedInvoice, are the default arguments of fetchOrderData. The view model registers as
 * the downloader's listener, so PDF results arrive in onDownloadComplete, which caches the file
 * for later shares.
 */
package com.melmerio.oneorder.ui.checkout.invoice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.addToList
import com.melmerio.oneorder.gateways.filedownload.FileDownloadListener
import com.melmerio.oneorder.gateways.filedownload.FileDownloader
import com.melmerio.oneorder.gateways.gateways.interfaces.InvoiceGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.checkout.invoice.adapter.OrderDetailsObject
import com.melmerio.oneorder.ui.checkout.invoice.adapter.OrderTotals
import com.melmerio.oneorder.ui.checkout.invoice.model.InvoiceMode
import com.melmerio.oneorder.vo.InvoiceCategory
import com.melmerio.oneorder.vo.InvoiceDetails
import com.melmerio.oneorder.vo.InvoiceLineItem
import com.melmerio.oneorder.vo.InvoiceSummary
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InvoiceViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val invoiceGateway: InvoiceGateway,
    private val fileDownloader: FileDownloader,
) : OOBaseViewModel(application), FileDownloadListener {

    /**
     * Overwritten with the ids passed each time fetchOrderData runs.
     */
    internal var orderIds: List<String>? = null
    private var selectedInvoiceId: String? = null

    val ldInvoiceResource = MutableLiveData<Resource<InvoiceDetails>>()
    val ldOrderTotals: MutableLiveData<OrderTotals> = MutableLiveData()
    val ldInvoiceDetails = MutableLiveData<List<Any>>()
    val ldInvoice = MutableLiveData<InvoiceSummary?>()
    val ldOrderInvoices = MutableLiveData<List<InvoiceSummary>>()

    /**
     * PDF from the last successful download, reused by shareInvoice; cleared when the selection
     * changes so the next share downloads the new invoice.
     */
    private var invoicePdf: File? = null

    companion object {
        const val ACTION_SHARE_INVOICE = "ACTION_SHARE_PDF"
        const val ACTION_ERROR_DOWNLOADING_PDF = "ACTION_ERROR_DOWNLOADING_PDF"
    }

    init {
        // Registers this view model so that finished downloads are reported to onDownloadComplete.
        fileDownloader.setFileDownloadListener(this)
    }

    private fun orderToInvoiceList(
        order: InvoiceDetails,
        invoice: InvoiceSummary? = ldInvoice.value
    ): List<Any> {
        // Formats issuedAt with millis and a zone offset; if there is no invoice summary, the
        // copied details get a null issuedAt.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH)
        val list = mutableListOf<Any>()
        list.add(OrderDetailsObject(order.copy(issuedAt = invoice?.issuedAt?.let { format.format(it) })))
        addCategoriesLists(list, order)
        return list
    }

    private fun addCategoriesLists(
        list: MutableList<Any>, order: InvoiceDetails
    ) {
        // Collects distinct categories by id, in order of first appearance; line items with a null
        // category add nothing.
        val categories = mutableListOf<InvoiceCategory>()
        order.lineItems?.forEach {
            it.category.let {category->
                if (categories.none { it.id == category?.id }) {
                    category?.let { it1 -> categories.add(it1) }
                }
            }
        }

        // Groups line items by category id; items with no category id share one fallback key.
        val productsHashMap = hashMapOf<String, List<InvoiceLineItem>>()
        order.lineItems?.forEach {lineItem ->
            val productCategoryId = lineItem.category?.id ?:""
            productsHashMap[productCategoryId] =
                (productsHashMap[productCategoryId]?:listOf()).addToList(lineItem)
        }

        // Emits each category that has at least one item with positive quantity, followed by those
        // items; null or zero quantities are dropped. Example: quantities 2, 0, 1 give the
        // category, the first item and the third item, with the third flagged last.
        categories.forEach category@{ category ->

            var products = productsHashMap[category.id]
            val hasProduct = !products.isNullOrEmpty() && products.firstOrNull { (it.quantity?:0.0) > 0.0 } != null
            if (!hasProduct) return@category
            list.add(category)
            // copy clears the flag on fresh objects, so only the final emitted item carries true
            // and the source line items are not touched.
            products = productsHashMap[category.id]?.filter { (it.quantity?:0.0) > 0.0 }
                ?.map { it.copy(isLastLineItem = false) }
            // Only the final item of each category is flagged as the last line
            products?.lastOrNull()?.isLastLineItem = true
            list.addAll(products ?: emptyList())
        }
    }

    fun fetchOrderData(
        orderIds: List<String>? = this.orderIds,
        selectedInvoiceId: String? = this.selectedInvoiceId,
        status: Status? = ldInvoiceResource.value?.status
    ) {
        viewModelScope.launch {
            this@InvoiceViewModel.orderIds = orderIds

            // Keeps the previous status while loading, so the screen can tell a refresh from a
            // first load.
            ldInvoiceResource.value = Resource.loading(status = status)

            try {
                ldInvoiceDetails.value = emptyList()
                // A non-null selectedInvoiceId fetches that single invoice; null fetches by
                // orderIds after refreshing the invoices list.
                val mode = if (selectedInvoiceId != null)
                    InvoiceMode.MODE_INVOICE
                else
                    InvoiceMode.MODE_ORDER
                if (mode == InvoiceMode.MODE_ORDER) fetchInvoicesList(orderIds)
                val ids = if (mode == InvoiceMode.MODE_INVOICE) listOf(selectedInvoiceId ?: "") else orderIds
                fetchInvoiceDetails(ids, mode)
            } catch (t: Throwable) {
                ldInvoiceResource.value = Resource.error(t)
                checkInvalidAuth(t)
            }
        }
    }

    private suspend fun fetchInvoiceDetails(ids: List<String>?, mode: InvoiceMode) {
        // The summary is published before the details load, so if the details fail, ldInvoice
        // keeps the new summary while the resource shows the error.
        ldInvoice.value = withContext(ioDispatcher) { invoiceGateway.fetchInvoiceById(mode, ids!!) }
        val order = withContext(ioDispatcher) { invoiceGateway.fetchInvoiceDetails(ids!!, mode) }
        ldInvoiceResource.value = Resource.success(order)
        ldInvoiceDetails.value = orderToInvoiceList(order)
        ldOrderTotals.value = OrderTotals(order)
    }

    private suspend fun fetchInvoicesList(orderIds: List<String>?) {
        val invoices = withContext(ioDispatcher) { invoiceGateway.fetchInvoicesList(orderIds!!) }
        ldOrderInvoices.value = invoices
    }

    fun setOrderId(orderIds: List<String>?, selectedInvoiceId: String?) {
        this.orderIds = orderIds
        this.selectedInvoiceId = selectedInvoiceId
    }

    fun updateSelectedInvoice(selectedInvoice: InvoiceSummary?) {
        invoicePdf = null
        // Selecting an order_sale entry, or nothing, clears the invoice id, so the refetch runs in
        // order mode.
        selectedInvoiceId = if (selectedInvoice?.type == "order_sale") {
            null
        } else {
            selectedInvoice?.invoiceId
        }
        fetchOrderData()
    }

    fun shareInvoice(
        invoiceSummary: InvoiceSummary? = ldInvoice.value,
        order: InvoiceDetails? = ldInvoiceResource.value?.data,
        pdf: File? = invoicePdf
    ) {
        // Without loaded details nothing is shared; a cached PDF is shared at once without
        // downloading.
        order ?: return
        if (pdf != null) {
            addAction(ACTION_SHARE_INVOICE, pdf)
            return
        }
        try {
            val url = invoiceSummary?.pdfEnUrl
            if (url != null) {
                // The loading marker is removed in onDownloadComplete, or in the catch below if
                // starting the download throws.
                addLoadingObject(InvoiceFragment.LOADING_SHARE_INVOICE, InvoiceSummary::class)
                fileDownloader.downloadFile(url, "${order.id ?: order.invoiceId}.pdf")
            }
        } catch (t: Throwable) {
            handleNetworkError(t)
            removeLoadingObject(InvoiceSummary::class)
        }
    }

    /**
     * On success, caches the file and emits the share action; on failure, emits the error action
     * with no file.
     */
    override fun onDownloadComplete(isSuccess: Boolean, file: File?) {
        removeLoadingObject(InvoiceSummary::class)
        if (isSuccess) {
            invoicePdf = file
            addAction(ACTION_SHARE_INVOICE, file)
        } else {
            addAction(ACTION_ERROR_DOWNLOADING_PDF, null)
        }
    }

    override fun onCleared() {
        // Stops any download still running when the view model is cleared.
        fileDownloader.cancelDownload()
        super.onCleared()
    }
}
