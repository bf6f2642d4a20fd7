/*
 * Loads a customer's settlements page by page and turns them into a list for the UI.
 * extractArguments reads the customer from the arguments bundle, builds a paging executor over the
 * settlement gateway and starts the first load. refreshTransactions and fetchNextPage both go
 * through fetchStatements, which writes loading, data or error states into ldStatements. A
 * mediator turns each of those states into ldDisplayList. fetchStatements uses the executor with a
 * non-null assertion, so extractArguments has to run before the other fetch methods.
 */
package com.melmerio.oneorder.ui.transactionshistory.statement

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.toAdapterList
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.gateways.gateways.interfaces.SettlementGateway
import com.melmerio.oneorder.gateways.pagination.StatementsPagingSource
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.utils.extensions.UiError
import com.melmerio.oneorder.vo.customer.CustomerInfo
import com.melmerio.oneorder.vo.customer.Settlement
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

class StatementViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT") internal val ioDispatcher: CoroutineDispatcher,
    private val settlementGateway: SettlementGateway
) : OOBaseViewModel(
    application
) {

    val ldStatements = MutableLiveData<PagingData<Settlement, String>>()
    val ldDisplayList = MediatorLiveData<List<Any>>()

    private var customer: CustomerInfo? = null
    internal var statementPagingExecutor: PagingExecutor<Settlement, String>? = null
    /**
     * Has its own Job on the main dispatcher, so LiveData can be set directly; onCleared cancels
     * it and refreshes cancel its children.
     */
    internal val statementScope = CoroutineScope(Job() + Dispatchers.Main)

    init {
        initMediator()
    }

    private fun initMediator() {
        ldDisplayList.addSource(ldStatements) {
            onStatementsUpdated(it)
        }
    }

    private fun onStatementsUpdated(pagingData: PagingData<Settlement, String>?) {
        // A null paging value yields a null display list.
        ldDisplayList.value = pagingData?.toAdapterList { it.UiError(context) }
    }

    fun extractArguments(arguments: Bundle?) {
        arguments?.let { bundle ->
            customer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "KEY_CUSTOMER",
                    CustomerInfo::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("KEY_CUSTOMER") as? CustomerInfo
            }
        }
        // Runs even when arguments is null; a missing customer falls back to an empty id.
        updatedPagingSource(customer)
    }

    private fun updatedPagingSource(customer: CustomerInfo?) {
        val source = StatementsPagingSource(
            settlementGateway,
            customer?.id ?: ""
        )
        statementPagingExecutor = PagingExecutor(source)
        refreshTransactions()
    }

    /**
     * The default status is read when the call is made, so the loading state keeps the status of
     * the data it replaces.
     */
    private fun fetchStatements(currentVal: PagingData<Settlement, String>?, status: Status? = ldStatements.value?.status) {
        statementScope.launch {
            try {
                // When the executor reports nothing more to load, no state is emitted at all.
                if (statementPagingExecutor!!.canLoadMore(currentVal)) {
                    ldStatements.value = PagingData.loading(currentVal, status)
                    val data = withContext(ioDispatcher) {
                        statementPagingExecutor!!.fetchData(currentVal)
                    }
                    // Drop the result if the scope was cancelled while loading
                    statementScope.coroutineContext.ensureActive()
                    ldStatements.value = data
                }

            } catch (e: Throwable) {
                // Rethrown so that a cancelled load, such as one replaced by a refresh, never
                // shows up as an error state.
                if (e is CancellationException) throw e
                // Only a load that set the loading state is replaced by an error.
                if (ldStatements.value?.status == Status.LOADING) {
                    ldStatements.value = PagingData.error(e)
                }
                checkInvalidAuth(e)
            }
        }
    }

    fun refreshTransactions() {
        // Cancels loads still in flight so a stale page cannot overwrite the fresh first page.
        statementScope.coroutineContext.cancelChildren()
        fetchStatements(null)
    }

    fun fetchNextPage() {
        // Passes the current data so the executor continues after the pages already loaded.
        fetchStatements(ldStatements.value)
    }

    override fun onCleared() {
        statementScope.cancel()
        super.onCleared()
    }
}
