/*
 * Shows a paged report of delivered orders, filtered by the selected branches and a report date
 * range. Calling setSelectedBranches or setReportDateOption builds a new OrdersPagingSource and
 * PagingExecutor from both current filters, then reloads from the first page. fetchDeliveredOrders
 * loads each page on the IO dispatcher and posts it to ldPrevOrders. The mediator then turns that
 * into ldDisplayOrders as one error item, the order rows, or an empty placeholder. allBranches
 * loads asynchronously at init and is the branch filter whenever no branch is selected.
 */
package com.melmerio.oneorder.ui.reports.allorders

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.Status
import com.lorlerex.model.UiError
import com.lorlerex.utils.extensions.toAdapterList
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.gateways.gateways.interfaces.OrdersGateway
import com.melmerio.oneorder.gateways.pagination.OrdersPagingSource
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.ui.myorders.models.NoPrevOrdersObject
import com.melmerio.oneorder.ui.myorders.models.PreviousOrder
import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AllOrdersViewModel @Inject constructor(
    application: Application,
    @param:Named("IN_OUT") internal val ioDispatcher: CoroutineDispatcher,
    private val ordersGateway: OrdersGateway,
    internal val currentBranchPresenter: CurrentBranchPresenter
) : OOBaseViewModel(application) {

    // Members
    private var cartPresenter: CartPresenter? = null
    /**
     * Stays null until a filter setter builds a pager, so fetchDeliveredOrders returns early
     * before that.
     */
    internal var pagingExecutor: PagingExecutor<Cart, String>? = null

    // Live Data
    internal val ldPrevOrders: MutableLiveData<PagingData<Cart, String>> = MutableLiveData()
    /**
     * Holds one ErrorItem, or the adapter items for the orders, or NoPrevOrdersObject alone.
     */
    val ldDisplayOrders: MediatorLiveData<List<Any>> = MediatorLiveData()
    /**
     * A null or empty selection falls back to allBranches when the pager is built.
     */
    private val ldSelectedBranches: MutableLiveData<List<Branch>> = MutableLiveData()
    val ldSelectedReportDateOption: MutableLiveData<ReportDateOption> = MutableLiveData()
    val ldOrdersSummary: MutableLiveData<OrdersSummary> = MutableLiveData()

    // Scopes
    internal val ordersScope = CoroutineScope(Job(viewModelScope.coroutineContext[Job]) + Dispatchers.Main)

    // Values
    internal var allBranches: List<Branch> = emptyList()
    /**
     * Formats both date strings handed to OrdersPagingSource.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

    /**
     * Branch loading only starts here, so allBranches can still be empty if a pager is built
     * before getMyBranches returns.
     */
    init {
        initDefaultValues()
        initMediatorLiveData()
    }

    private fun initMediatorLiveData() {
        ldDisplayOrders.addSource(ldPrevOrders) { deliveredOrders ->
            updateDisplayOrders(deliveredOrders)
        }
    }

    /**
     * The mediator passes the new value, and the default lets callers re-render from the current
     * one.
     */
    private fun updateDisplayOrders(deliveredOrders: PagingData<Cart, String>? = ldPrevOrders.value) {
        // If status is error, Show Generic error layout
        if (deliveredOrders?.status == Status.ERROR) {
            ldDisplayOrders.value = listOf(ErrorItem(UiError()))
            return
        }

        val newList = mutableListOf<Any>()

        // Add delivered orders
        val deliveredOrdersList = deliveredOrders?.mapData { PreviousOrder(it) }
            ?.toAdapterList { createUiErrorModel(it, false, null) }
        // A null or empty mapped list shows the no-orders placeholder in place of rows.
        if (deliveredOrdersList?.isNotEmpty() == true) {
            newList.addAll(deliveredOrdersList)
        } else {
            newList.add(NoPrevOrdersObject)
        }

        // Show updated list
        ldDisplayOrders.value = newList
    }

    private fun updateOrdersPager(
        selectedBranches: List<Branch>? = ldSelectedBranches.value?.takeIf { it.isNotEmpty() }
            ?: allBranches,
        reportDateOption: ReportDateOption? = ldSelectedReportDateOption.value
    ) {
        // A null start date is passed on as a null start string.
        val startDate = reportDateOption?.startDate
        // One day (in millis) is added to the end date so that it is included in the range
        val endDate = Date((reportDateOption?.endDate?.time ?: 0L) + 86400000L)

        val pagingSource = OrdersPagingSource(
            ordersGateway,
            false,
            Calendar.getInstance(),
            startDate?.let { dateFormat.format(it) },
            dateFormat.format(endDate),
            selectedBranches
        )
        // Replacing the executor drops the old paging position, so the next load starts over under
        // the new filters.
        pagingExecutor = PagingExecutor(pagingSource)

        // Get first page
        refreshDeliveredOrders()
    }

    /**
     * The status defaults to the current one so the loading state can carry it along.
     */
    private fun fetchDeliveredOrders(
        currentData: PagingData<Cart, String>?,
        status: Status? = ldPrevOrders.value?.status
    ) = ordersScope.launch {
        Timber.d("fetchDeliveredOrders")
        try {
            // With null data this asks about the first page, and a null executor also ends up
            // here.
            if (pagingExecutor?.canLoadMore(currentData) != true)
                return@launch

            Timber.d("fetchDeliveredOrders: ${currentData?.nextPage}")
            // Load current data with Loading status
            ldPrevOrders.value = PagingData.loading(currentData, status)

            // The gateway call runs on ioDispatcher, and the result comes back on Main before
            // LiveData is set.
            val pagingData = withContext(ioDispatcher) {
                pagingExecutor!!.fetchData(currentData)
            }

            // This checks the scope's own Job, which is cancelled only with the ViewModel. If a
            // refresh cancelled this coroutine, withContext throws on return instead.
            ordersScope.ensureActive()

            // Show updated list
            ldPrevOrders.value = pagingData
            Timber.d("fetchDeliveredOrders success: ${pagingData.list.size}")
        } catch (throwable: Throwable) {
            // Every throwable ends here, cancellation included, and ldPrevOrders keeps the loading
            // value.
            checkInvalidAuth(throwable)
            Timber.d("fetchDeliveredOrders error")
        }
    }

    fun fetchOrdersNextPage() {
        // Passing the current data lets the executor continue from its nextPage.
        fetchDeliveredOrders(ldPrevOrders.value)
    }

    fun refreshDeliveredOrders() {
        // Pending loads are cancelled first so an older page cannot overwrite the fresh first
        // page.
        ordersScope.coroutineContext.cancelChildren()
        fetchDeliveredOrders(null)
    }

    fun setOrderSummary(ordersSummary: OrdersSummary?) {
        ldOrdersSummary.value = ordersSummary
    }

    fun setReportDateOption(reportDateOption: ReportDateOption?) {
        ldSelectedReportDateOption.value = reportDateOption
        // Rebuilds the pager with the current branch selection as well.
        updateOrdersPager()
    }

    fun setCartPresenter(cartPresenter: CartPresenter) {
        this.cartPresenter = cartPresenter
    }

    fun setSelectedBranches(branches: List<Branch>?) {
        ldSelectedBranches.value = branches
        // Rebuilds the pager with the current date option as well.
        updateOrdersPager()
    }

    private fun initDefaultValues() {
        viewModelScope.launch {
            // A null result becomes an empty list.
            allBranches = currentBranchPresenter.getMyBranches() ?: mutableListOf()
        }
    }
}
