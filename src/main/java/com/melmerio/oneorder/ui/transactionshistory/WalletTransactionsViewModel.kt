/*
 * Loads a customer's wallet transactions page by page and exposes them as one list grouped by
 * month. Setting the customer through extractArguments triggers the forever-observer on
 * ldCustomer, which rebuilds both paging executors and starts a refresh. The customer's
 * financingType decides whether post-paid or digital pages are fetched. Each fetch posts loading,
 * data or error states into its own LiveData, and the mediator regroups the latest state into
 * ldDisplayTransactions. The executors are assigned only when the customer changes, so fetches
 * depend on that step having run first.
 */
package com.melmerio.oneorder.ui.transactionshistory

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
import com.melmerio.oneorder.gateways.gateways.interfaces.WalletGateway
import com.melmerio.oneorder.gateways.pagination.PostPaidTransactionsPagingSource
import com.melmerio.oneorder.gateways.pagination.WalletTransactionsPagingSource
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.transactionshistory.models.DateObject
import com.melmerio.oneorder.vo.customer.CustomerInfo
import com.melmerio.oneorder.vo.wallet.PostPaidTransaction
import com.melmerio.oneorder.vo.wallet.WalletEvent
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletTransactionsViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val walletGateway: WalletGateway
) : OOBaseViewModel(application) {

    /**
     * Both executors stay null until onCustomerUpdated assigns them, and the fetch methods
     * dereference them with !!.
     */
    private var digitalPagingExecutor: PagingExecutor<WalletEvent, String>? = null
    private var postPaidPagingExecutor: PagingExecutor<PostPaidTransaction, Int>? = null

    private val ldCustomer = MutableLiveData<CustomerInfo?>()
    
    /**
     * Each source emission replaces the whole list with only that source's items, so whichever
     * source emitted last decides what is shown.
     */
    val ldDisplayTransactions = MediatorLiveData<List<Any>>()
    
    val ldDigitalTransactions = MutableLiveData<PagingData<WalletEvent, String>?>()
    val ldPostTransactions = MutableLiveData<PagingData<PostPaidTransaction, Int>?>()

    /**
     * The Job is a child of viewModelScope's Job, so it is cancelled when the ViewModel is
     * cleared. refreshTransactions can still cancel its children without touching other
     * viewModelScope work. Main is used so LiveData.value is assigned on the main thread.
     */
    private val transactionsScope = CoroutineScope(Job(viewModelScope.coroutineContext[Job]) + Dispatchers.Main)

    /**
     * Formats to the full month name and a four-digit year in the device locale, and this text is
     * the grouping key.
     */
    private val groupingDateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    init {
        initDefaultValues()
        initMediator()
    }

    /**
     * A null bundle leaves the customer unchanged. Before API 33 the deprecated lookup is used
     * with a safe cast, so a parcelable of another type gives a null customer.
     */
    fun extractArguments(arguments: Bundle?) {
        arguments?.let {
            ldCustomer.value = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("KEY_CUSTOMER", CustomerInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("KEY_CUSTOMER") as? CustomerInfo
            }
        }
    }

    private fun initMediator() {
        ldDisplayTransactions.addSource(ldDigitalTransactions) { onDigitalTransactionsUpdated(it) }
        ldDisplayTransactions.addSource(ldPostTransactions) { onPostPaidTransactionsUpdated(it) }
    }

    private fun onCustomerUpdated(customer: CustomerInfo?) {
        // A null customer yields an empty id. Replacing the executors makes paging start over for
        // the new customer.
        digitalPagingExecutor = PagingExecutor(WalletTransactionsPagingSource(walletGateway, customer?.id ?: ""))
        postPaidPagingExecutor = PagingExecutor(PostPaidTransactionsPagingSource(walletGateway, customer?.id ?: ""))
        refreshTransactions()
    }

    /**
     * Passing null for currentData asks for the first page. The default status is read when the
     * call is made, before the loading state is posted.
     */
    private fun fetchDigitalTransactions(currentData: PagingData<WalletEvent, String>?, status: Status? = ldDigitalTransactions.value?.status) =
        with(transactionsScope) {
            launch {
                try {
                    val executor = digitalPagingExecutor!!
                    // When there is nothing more to load, the LiveData is left untouched.
                    if (!executor.canLoadMore(currentData)) return@launch
                    ldDigitalTransactions.value = PagingData.loading(currentData, status)
                    val data =
                        withContext(ioDispatcher) { digitalPagingExecutor!!.fetchData(currentData) }
                    // If refreshTransactions cancelled this job while the IO call ran, this
                    // throws, so a stale result never overwrites newer state.
                    transactionsScope.coroutineContext.ensureActive()
                    ldDigitalTransactions.value = data
                } catch (e: Throwable) {
                    // Cancellation is rethrown so that it propagates instead of being reported as
                    // a load error.
                    if (e is CancellationException) throw e
                    // The error is published only while the state is still LOADING, so a state
                    // that has already moved on is not replaced.
                    if (ldDigitalTransactions.value?.status == Status.LOADING) {
                        ldDigitalTransactions.value = PagingData.error(e)
                    }
                    checkInvalidAuth(e)
                }
            }
        }

    /**
     * Mirrors fetchDigitalTransactions for post-paid transactions, which are keyed by Int pages.
     */
    private fun fetchPostPaidTransactions(currentData: PagingData<PostPaidTransaction, Int>?, status: Status? = ldPostTransactions.value?.status) =
        with(transactionsScope) {
            launch {
                try {
                    val executor = postPaidPagingExecutor!!
                    if (!executor.canLoadMore(currentData)) return@launch
                    ldPostTransactions.value = PagingData.loading(currentData, status)
                    val data =
                        withContext(ioDispatcher) { postPaidPagingExecutor!!.fetchData(currentData) }
                    transactionsScope.coroutineContext.ensureActive()
                    ldPostTransactions.value = data
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    if (ldPostTransactions.value?.status == Status.LOADING) {
                        ldPostTransactions.value = PagingData.error(e)
                    }
                    checkInvalidAuth(e)
                }
            }
        }

    private fun onDigitalTransactionsUpdated(pagingData: PagingData<WalletEvent, String>? = ldDigitalTransactions.value) {
        // Null state means nothing is shown yet, so the display list is kept.
        pagingData ?: return
        
        val list = ArrayList<Any>()
        groupDigitalTransactions(pagingData, list)
        ldDisplayTransactions.value = list
    }

    private fun onPostPaidTransactionsUpdated(pagingData: PagingData<PostPaidTransaction, Int>? = ldPostTransactions.value) {
        pagingData ?: return
        
        val list = ArrayList<Any>()
        groupPostPaidTransactions(pagingData, list)
        ldDisplayTransactions.value = list
    }

    // Groups items by month, each group preceded by a DateObject header
    private fun groupDigitalTransactions(pagingData: PagingData<WalletEvent, String>?, list: ArrayList<Any>) {
        // Converts the paging state into adapter items, and the lambda turns errors into UI error
        // models.
        val adapterList = pagingData?.toAdapterList {
            createUiErrorModel(it, false, null)
        }
        
        // groupBy keeps the order in which keys first appear. Non-event items and events without
        // createdAt share the null key. For example, events A and B in month M1, C in M2 and one
        // error item give [M1 header, A, B, M2 header, C, empty header, error].
        val grouped = adapterList?.groupBy { item ->
            if (item is WalletEvent) {
                item.createdAt?.let { dt ->
                    groupingDateFormat.format(dt)
                }
            } else {
                null
            }
        } ?: emptyMap()

        grouped.forEach { (date, items) ->
            list.add(DateObject(date ?: ""))
            list.addAll(items)
        }
    }

    private fun groupPostPaidTransactions(pagingData: PagingData<PostPaidTransaction, Int>?, list: ArrayList<Any>) {
        val adapterList = pagingData?.toAdapterList {
            createUiErrorModel(it, false, null)
        }

        // The date comes from payment.createdAt when a payment exists, otherwise from
        // settlement.periodStart. A payment with no createdAt gives a null key even if a
        // settlement date is present.
        val grouped = adapterList?.groupBy { item ->
            if (item is PostPaidTransaction) {
                when {
                    item.payment != null -> item.payment!!.createdAt?.let { groupingDateFormat.format(it) }
                    item.settlement != null -> item.settlement!!.periodStart?.let { groupingDateFormat.format(it) }
                    else -> null
                }
            } else {
                null
            }
        } ?: emptyMap()

        grouped.forEach { (date, items) ->
            list.add(DateObject(date ?: ""))
            list.addAll(items)
        }
    }

    fun refreshTransactions(customer: CustomerInfo? = ldCustomer.value) {
        // Cancels in-flight fetches of both kinds, then restarts from the first page by passing
        // null.
        transactionsScope.coroutineContext.cancelChildren()
        // Only the exact value "post_paid" selects post-paid. Any other value, or a null customer,
        // uses digital transactions.
        if (customer?.financingType == "post_paid") {
            fetchPostPaidTransactions(null)
        } else {
            fetchDigitalTransactions(null)
        }
    }

    /**
     * Continues from the current paging state without cancelling, and canLoadMore decides whether
     * a request is made.
     */
    fun fetchNextPage(customer: CustomerInfo? = ldCustomer.value) {
        if (customer?.financingType == "post_paid") {
            fetchPostPaidTransactions(ldPostTransactions.value)
        } else {
            fetchDigitalTransactions(ldDigitalTransactions.value)
        }
    }

    fun initDefaultValues() {
        viewModelScope.launch {
            // MutableLiveData created without a value does not call the observer until a value is
            // set, so onCustomerUpdated first runs when extractArguments assigns the customer.
            ldCustomer.observeForever(::onCustomerUpdated)
        }
    }
}
