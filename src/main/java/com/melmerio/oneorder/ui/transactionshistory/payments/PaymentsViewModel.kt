/*
 * Loads a customer's payments page by page and turns them into a month-grouped list for display.
 * extractArguments reads the customer from the arguments Bundle, builds a paging executor for that
 * customer and starts the first load. fetchPayments runs on the main-thread scope, fetches on the
 * IO dispatcher and writes each PagingData to ldPayments. The mediator rebuilds ldDisplayList from
 * every ldPayments value. extractArguments must run before refreshPayments or fetchNextPage,
 * because only it creates the executor.
 */
package com.melmerio.oneorder.ui.transactionshistory.payments

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.toAdapterList
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.gateways.gateways.interfaces.PaymentGateway
import com.melmerio.oneorder.gateways.pagination.CustomerPaymentsPagingSource
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.transactionshistory.models.DateObject
import com.melmerio.oneorder.ui.transactionshistory.payments.adapter.models.CustomerPaymentObject
import com.melmerio.oneorder.utils.extensions.UiError
import com.melmerio.oneorder.vo.customer.CustomerInfo
import com.melmerio.oneorder.vo.payment.PaymentObject
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentsViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT") internal val ioDispatcher: CoroutineDispatcher,
    private val paymentGateway: PaymentGateway,
) : OOBaseViewModel(application) {

    val ldPayments = MutableLiveData<PagingData<PaymentObject, String>>()
    val ldDisplayList = MediatorLiveData<List<Any>>()
    /**
     * Main-thread scope owned by this model, so every LiveData write in fetchPayments happens on
     * the main thread; refreshes cancel its children and onCleared cancels the scope itself.
     */
    internal val scope = CoroutineScope(Job() + Dispatchers.Main)
    private var customer: CustomerInfo? = null
    private val paymentDateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    internal var pagingExecutor: PagingExecutor<PaymentObject, String>? = null

    init {
        initMediator()
    }

    fun extractArguments(arguments: Bundle?) {
        arguments?.let {
            customer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("customer", CustomerInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable("customer") as? CustomerInfo
            }
        }
        // Runs even when arguments is null, keeping any earlier customer and replacing the
        // executor.
        updatedPagingSource(customer)
    }

    private fun initMediator() {
        ldDisplayList.addSource(ldPayments) {
            onPaymentsUpdated(it)
        }
    }

    private fun onPaymentsUpdated(pagingData: PagingData<PaymentObject, String>?) {
        val displayList = arrayListOf<Any>()
        // groupBy keeps the order in which each month first appears, so two payments in one month
        // followed by one in the next give a header, two rows, a header and one row.
        pagingData?.toAdapterList { it.UiError(context) }?.let { allItems ->
            // Group payments by month, each group preceded by its date header
            val groupedItems = allItems.groupBy { item ->
                (item as? PaymentObject)?.createdAt?.let(paymentDateFormat::format)
            }
            for ((monthKey, items) in groupedItems) {
                // Items that are not PaymentObject all share the null key and get one header with
                // no month text.
                displayList.add(DateObject(monthKey ?: ""))
                val paymentItems = items.map {
                    if (it is PaymentObject) {
                        // The flag is true for the item equal to the last element of its month
                        // group.
                        CustomerPaymentObject(it, items.last() == it)
                    } else it
                }
                displayList.addAll(paymentItems)
            }
        }
        ldDisplayList.value = displayList
    }

    private fun updatedPagingSource(customer: CustomerInfo?) {
        val customerId = customer?.id ?: ""
        val paymentPagingSource = CustomerPaymentsPagingSource(
            paymentGateway = paymentGateway,
            customerId = customerId
        )
        pagingExecutor = PagingExecutor(paymentPagingSource)
        refreshPayments()
    }

    private fun fetchPayments(
        currentData: PagingData<PaymentObject, String>?,
        pagingStatus: Status? = ldPayments.value?.status
    ) {
        scope.launch {
            runCatching {
                // When canLoadMore is false, no loading state is posted and ldPayments is left
                // unchanged.
                if (pagingExecutor!!.canLoadMore(currentData)) {
                    ldPayments.value = PagingData.loading(currentData, pagingStatus)
                    val pagingData = withContext(ioDispatcher) {
                        pagingExecutor!!.fetchData(currentData)
                    }
                    // Throws if onCleared has cancelled the scope, so no result is posted after
                    // clearing.
                    scope.coroutineContext.ensureActive()
                    ldPayments.value = pagingData
                }
            }.onFailure {
                // Rethrowing keeps cancellation from a refresh or from onCleared out of the error
                // state.
                if (it is CancellationException) throw it
                // Only a fetch that had already posted its loading state turns into an error
                // state.
                if (ldPayments.value?.status == Status.LOADING) {
                    ldPayments.value = PagingData.error(it)
                }
                checkInvalidAuth(it)
            }
        }
    }

    fun refreshPayments() {
        // Cancels in-flight fetches so an older page cannot overwrite the first page loaded next.
        scope.coroutineContext.cancelChildren()
        fetchPayments(null)
    }

    fun fetchNextPage() {
        fetchPayments(ldPayments.value)
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }
}
