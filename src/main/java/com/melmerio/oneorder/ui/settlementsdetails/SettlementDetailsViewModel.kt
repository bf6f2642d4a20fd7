/*
 * Builds the settlement details screen as one adapter list: the settlement from the fragment
 * arguments, an invoice-type selector row, and a paged list of invoices. ldDisplayedList is a
 * mediator that rebuilds the whole list when the settlement or the invoice paging data changes,
 * and also when a type is picked. Picking a type sets ldSelectedInvoiceType. Its forever-observer,
 * registered once in initDefaultValues, then builds a new paging executor and loads the first
 * page. Fetches run on the injected IO dispatcher, and results from an executor that has since
 * been replaced are dropped. Export is separate: it shows a loading marker and reports its result
 * as an action.
 */
package com.melmerio.oneorder.ui.settlementsdetails

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.toAdapterList
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.gateways.gateways.interfaces.InvoiceGateway
import com.melmerio.oneorder.gateways.pagination.InvoicePagingSource
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.settlementsdetails.models.EmptyInvoiceObject
import com.melmerio.oneorder.ui.settlementsdetails.models.InvoiceTypesObject
import com.melmerio.oneorder.vo.InvoiceSummary
import com.melmerio.oneorder.vo.customer.Settlement
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettlementDetailsViewModel @Inject constructor(
    application: Application,
    private val invoiceGateway: InvoiceGateway,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val currentBranchPresenter: CurrentBranchPresenter,
) : OOBaseViewModel(application) {

    /**
     * Null until refreshInvoices first runs, and replaced on every refresh. Running fetches
     * compare their captured executor against it by identity.
     */
    private var pagingExecutor: PagingExecutor<InvoiceSummary, String>? = null

    val ldSettlement = MutableLiveData<Settlement>()

    val ldDisplayedList = MediatorLiveData<List<Any>>()

    private val ldSelectedInvoiceType = MutableLiveData<String>()

    private val ldInvoices =
        MutableLiveData<PagingData<InvoiceSummary, String>>()
    private val invoicesScope = CoroutineScope(Job() + Dispatchers.Main)

    init {
        initMediator()
    }

    private fun initMediator() {
        ldDisplayedList.addSource(ldSettlement) {
            updateDisplayList(settlement = it)
        }
        ldDisplayedList.addSource(ldInvoices) { updateDisplayList() }
    }

    fun initDefaultValues(arguments: Bundle?) {
        arguments?.let {
            ldSettlement.value = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("KEY_SETTLEMENT", Settlement::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("KEY_SETTLEMENT") as? Settlement
            }
        }
        // Keeps repeated calls from adding a second forever-observer. The selector has no value
        // yet, so registering does not fire the observer, and the explicit call below loads the
        // first page.
        if (ldSelectedInvoiceType.hasObservers()) return
        ldSelectedInvoiceType.observeForever { refreshInvoices() }
        refreshInvoices()
    }

    private fun updateDisplayList(
        settlement: Settlement? = ldSettlement.value,
        invoices: PagingData<InvoiceSummary, String>? = ldInvoices.value
    ) {
        val newList = mutableListOf<Any>()
        settlement?.let { newList.add(it) }
        // The selector row is always present, even before any invoices arrive, with "" standing
        // for no type.
        newList.add(InvoiceTypesObject(ldSelectedInvoiceType.value ?: ""))
        addInvoiceList(newList, invoices)
        ldDisplayedList.value = newList
    }

    private fun addInvoiceList(
        newList: MutableList<Any>,
        invoices: PagingData<InvoiceSummary, String>?,
        type: String? = ldSelectedInvoiceType.value
    ) {
        if (invoices == null) return
        // The empty placeholder appears only for a successful empty result. An empty list that is
        // still loading or has failed goes through toAdapterList, which turns a throwable into a
        // UI error model.
        if (invoices.list.isEmpty() && invoices.status == Status.SUCCESS) {
            newList.add(EmptyInvoiceObject(type ?: ""))
        } else {
            newList.addAll(
                invoices.toAdapterList { throwable ->
                    createUiErrorModel(throwable, false, null)
                }
            )
        }
    }

    fun exportInvoices(
        customerId: String? = currentBranchPresenter.getSelectedBranch()?.customerId,
        settlementId: String? = ldSettlement.value?.id,
        type: String? = ldSelectedInvoiceType.value
    ) {
        viewModelScope.launch {
            // With no selected branch or no settlement, it returns before any loading marker is
            // added.
            if (customerId == null || settlementId == null) return@launch

            addLoadingObject(-231312, InvoiceSummary::class.java)

            try {
                val response = withContext(ioDispatcher) {
                    invoiceGateway.exportInvoices(
                        customerId,
                        settlementId,
                        type
                    )
                }
                addAction(ACTION_EXPORT_INVOICES_SUCCESS, response)
            } catch (ex: Throwable) {
                checkInvalidAuth(ex)
            }
            // Runs after both success and a caught failure, so the marker is always removed.
            removeLoadingObject(InvoiceSummary::class.java)
        }
    }

    private fun fetchInvoices(
        currentData: PagingData<InvoiceSummary, String>? = null,
        status: Status? = ldInvoices.value?.status
    ) {
        viewModelScope.launch {
            val executor = pagingExecutor
            try {
                // A null currentData asks whether the first page can be loaded.
                if (!executor!!.canLoadMore(currentData)) return@launch

                // Publishes a loading state that keeps the current list and the previous status.
                ldInvoices.value = PagingData.loading(currentData, status)

                val invoices = withContext(ioDispatcher) {
                    executor.fetchData(currentData)
                }
                // Throws a cancellation exception if invoicesScope has been cancelled, and the
                // catch below handles it.
                invoicesScope.coroutineContext.ensureActive()
                // Stale results are discarded. For example, with type A's page still in flight,
                // picking B replaces the executor, so A's result never reaches ldInvoices.
                if (executor !== pagingExecutor) return@launch
                ldInvoices.value = invoices
            } catch (ex: Throwable) {
                // The error is written only if this fetch is still current and still marked as
                // loading.
                if (executor === pagingExecutor && ldInvoices.value?.status == Status.LOADING) {
                    ldInvoices.value = PagingData.error(ex)
                }
                checkInvalidAuth(ex)
            }
        }
    }

    fun onInvoiceTypeSelected(type: String) {
        if (ldSelectedInvoiceType.value == type) return
        // An empty type clears the filter to null, so refreshInvoices passes a null type.
        if (type == "") {
            ldSelectedInvoiceType.value = null
        } else {
            ldSelectedInvoiceType.value = type
        }
        // Setting the value has already triggered the observer's refresh. This call redraws the
        // selector row at once.
        updateDisplayList()
    }

    fun refreshInvoices(
        settlementId: String = ldSettlement.value?.id ?: "",
        type: String? = ldSelectedInvoiceType.value
    ) {
        pagingExecutor =
            PagingExecutor(InvoicePagingSource(invoiceGateway, settlementId, type))
        fetchInvoices()
    }

    fun fetchNextInvoicesPage() {
        // Passing the current data lets the executor continue from the pages already loaded.
        fetchInvoices(ldInvoices.value)
    }

    companion object {
        /**
         * Action key sent with the export response on success.
         */
        const val ACTION_EXPORT_INVOICES_SUCCESS = "ACTION_EXPORT_INVOICES_SUCCESS"
    }

}
