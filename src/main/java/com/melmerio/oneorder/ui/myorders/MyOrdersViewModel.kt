/*
 * Builds the single list the my-orders screen shows: a title and the upcoming orders, then, when
 * the account allows it, a filter row and paged previous orders for one month and optional
 * branches. Upcoming orders come from a provider chosen by the account's admin flag. Previous
 * orders come from a PagingExecutor that is rebuilt on every month or branch change. Three
 * LiveData sources feed a MediatorLiveData that reruns updateDisplayOrders, which reads all
 * current values. Upcoming orders load first, then trigger a fresh first page of previous orders,
 * and a local order-cancelled broadcast restarts both.
 */
package com.melmerio.oneorder.ui.myorders

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lorlerex.model.Status
import com.lorlerex.utils.BaseBroadcastReceiver
import com.lorlerex.utils.extensions.toAdapterList
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CartGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.OrdersGateway
import com.melmerio.oneorder.gateways.pagination.OrdersPagingSource
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.ui.myorders.models.NoPrevOrdersObject
import com.melmerio.oneorder.ui.myorders.models.NoUpComingOrdersObject
import com.melmerio.oneorder.ui.myorders.models.OrderFilters
import com.melmerio.oneorder.ui.myorders.models.OrderTitle
import com.melmerio.oneorder.ui.myorders.models.PreviousOrder
import com.melmerio.oneorder.ui.myorders.ordersproviders.AdminUpcomingOrdersProvider
import com.melmerio.oneorder.ui.myorders.ordersproviders.ProvidedOrders
import com.melmerio.oneorder.ui.myorders.ordersproviders.UpcomingOrdersProvider
import com.melmerio.oneorder.ui.myorders.ordersproviders.UserUpcomingOrdersProvider
import com.melmerio.oneorder.ui.selectors.branchselectors.models.BranchSelection
import com.melmerio.oneorder.usecases.ReorderUseCase
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.UserDetails

import java.util.Calendar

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

import timber.log.Timber

/**
 * Also handles reordering through ReorderUseCase, which exists only after setCartPresenter has
 * been called; until then both reorder calls get null back from the use case.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class MyOrdersViewModel @Inject constructor(application: Application,
                                            @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
                                            private val ordersGateway: OrdersGateway,
                                            private val currentBranchPresenter: CurrentBranchPresenter,
                                            private val cartGateway: CartGateway,
                                            private val authenticationGateway: AuthenticationGateway,
                                            private val branchGateway: BranchGateway,
) : OOBaseViewModel(application), BaseBroadcastReceiver.BroadcastMessageListener {

    /**
     * Action names posted to the view through addAction; the constant ACTION_OPEN_CART carries the
     * string "ACTION_CART_DUPLICATED", so receivers must match on that value.
     */
    companion object {
        const val ACTION_OPEN_CART = "ACTION_CART_DUPLICATED"
        const val ACTION_CART_FOUND = "ACTION_CART_FOUND"
        const val ACTION_ORDER_UPDATED = "ACTION_ORDER_UPDATED"
    }

    /**
     * Set to a loading value before each fetch of previous orders and to the fetched result after
     * it.
     */
    private val ldPrevOrders: MutableLiveData<PagingData<Cart, String>> = MutableLiveData()
    val ldUpcomingOrders: MutableLiveData<ProvidedOrders> = MutableLiveData()
    val ldDisplayOrders = MediatorLiveData<List<Any>>()
    val ldSelectedCalendar: MutableLiveData<Calendar> = MutableLiveData()
    /**
     * Not a source of ldDisplayOrders: a branch change reaches the screen only when the refetch it
     * starts updates ldPrevOrders.
     */
    private val ldSelectedBranches = MutableLiveData<List<Branch>?>()
    private lateinit var cartPresenter: CartPresenter
    private var pagingExecutor: PagingExecutor<Cart, String>? = null
    /**
     * Two separate scopes let refreshOrders and refreshDeliveredOrders cancel in-flight work for
     * one list without touching the other. They run on Main so LiveData values are set directly.
     * Because they are not viewModelScope, onCleared must cancel them.
     */
    private val ordersScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)
    private val upComingOrdersScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)
    private val broadcastReceiver: BaseBroadcastReceiver = BaseBroadcastReceiver(this)
    private lateinit var ordersProvider: UpcomingOrdersProvider
    private var accountDetails: UserDetails? = null
    private var allBranches: List<Branch>? = null
    private var reorderUseCase: ReorderUseCase? = null

    init {
        initDefaultValues()
        initBroadcastReceiver()
        // Each source change rebuilds the whole list from the current values of all sources, so
        // the lambdas ignore which value changed.
        ldDisplayOrders.addSource(ldUpcomingOrders) { updateDisplayOrders() }
        ldDisplayOrders.addSource(ldPrevOrders) { updateDisplayOrders() }
        ldDisplayOrders.addSource(ldSelectedCalendar) { updateDisplayOrders() }
    }

    private fun initReorderUseCase() {
        reorderUseCase = ReorderUseCase(
            ioDispatcher,
            cartGateway,
            cartPresenter,
            authenticationGateway,
            currentBranchPresenter,
            branchGateway
        )
    }

    /**
     * The defaults read the live values, so callers pass nothing. An upcoming-orders error blanks
     * the whole screen, previous orders included.
     */
    private fun updateDisplayOrders(upcomingOrders: ProvidedOrders? = ldUpcomingOrders.value,
                                    deliveredOrders: PagingData<Cart, String>? = ldPrevOrders.value,
                                    selectedCalendar: Calendar? = ldSelectedCalendar.value,
                                    selectedBranches: List<Branch>? = ldSelectedBranches.value) {
        if (upcomingOrders?.status == Status.ERROR) {
            ldDisplayOrders.value = emptyList()
            return
        }
        // Example: a non-admin whose upcoming load succeeded with no orders gets [title,
        // NoUpComingOrdersObject, filters, previous rows or NoPrevOrdersObject]; while upcoming
        // orders are still loading, the list stops after the upcoming part.
        val orders = mutableListOf<Any>().apply {
            add(OrderTitle(titleRes = R.string.upcoming_orders))
            val upcomingOrdersList = upcomingOrders?.orders
            if (upcomingOrders?.status == Status.SUCCESS && upcomingOrdersList.isNullOrEmpty()) {
                add(NoUpComingOrdersObject)
            } else {
                addAll(upcomingOrdersList ?: emptyList())
            }
            // Previous orders are shown to admins, and to known users once upcoming orders have loaded
            if (accountDetails?.isAdmin != true
                && (upcomingOrders?.status != Status.SUCCESS || accountDetails?.isAdmin != false)) {
                // Returns from updateDisplayOrders itself, not just from apply, publishing the
                // list built so far without filters or previous orders.
                ldDisplayOrders.value = this
                return
            }
            // Each Cart is wrapped as PreviousOrder before toAdapterList turns the paged data into
            // rows, with createUiErrorModel passed as its error mapper.
            var deliveredOrdersList = deliveredOrders?.mapData { PreviousOrder(it) }?.toAdapterList { createUiErrorModel(it, false, null) }
            add(OrderFilters.newInstance(selectedCalendar, selectedBranches))
            // An empty or absent previous list still shows a placeholder under the filter row.
            if (deliveredOrdersList.isNullOrEmpty()) deliveredOrdersList = listOf(NoPrevOrdersObject)
            addAll(deliveredOrdersList)
        }
        ldDisplayOrders.value = orders
    }

    /**
     * Only the order-cancelled action is registered; onCleared unregisters this same receiver.
     */
    private fun initBroadcastReceiver() {
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(broadcastReceiver, IntentFilter("ACTION_ORDER_CANCELED"))
    }

    /**
     * Forcing the day to 1 makes the calendar stand for a month: 17 March becomes 1 March with its
     * time of day unchanged. The caller's Calendar object is modified in place.
     */
    fun setSelectedCalendar(calendar: Calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        ldSelectedCalendar.value = calendar
        updateOrdersPager(calendar)
    }

    /**
     * Replaces the paging executor for the current month and branches. Unless upcoming orders have
     * already loaded successfully, it reloads them first, and that load refreshes previous orders
     * on success.
     */
    private fun updateOrdersPager(calendar: Calendar = ldSelectedCalendar.value ?: Calendar.getInstance(),
                                  branches: List<Branch>? = ldSelectedBranches.value,
                                  upcomingOrders: ProvidedOrders? = ldUpcomingOrders.value) {

        // An empty branch selection is sent as null, the same as no selection.
        val pagingSource = OrdersPagingSource(
            ordersGateway,
            true,
            calendar,
            selectedBranches = if (branches.isNullOrEmpty()) null else branches)
        pagingExecutor = PagingExecutor(pagingSource)
        if (upcomingOrders?.status != Status.SUCCESS) {
            refreshOrders()
        } else {
            refreshDeliveredOrders()

        }
    }

    /**
     * refreshPage true starts over, false asks for the next page; the provider's canFetchOrders
     * decides whether a fetch runs at all.
     */
    private fun fetchUpcomingOrders(refreshPage: Boolean = true) {
        // The provider is set only after the account loads in initDefaultValues, so earlier calls
        // do nothing.
        if (!::ordersProvider.isInitialized) return
        upComingOrdersScope.launch {
            try {
                Timber.d("fetchUpcomingOrders")
                if (!ordersProvider.canFetchOrders(refreshPage)) return@launch
                // Blocks the previous-orders executor while upcoming orders load; it is unblocked
                // only after a successful load, just before previous orders are refreshed.
                pagingExecutor?.block()

                ldUpcomingOrders.value = ordersProvider.loading(refreshPage)
                val providedOrders = withContext(ioDispatcher) { ordersProvider.fetchUpcomingOrders(refreshPage) }
                // Throws CancellationException instead of publishing if the scope was cancelled
                // during the IO call.
                upComingOrdersScope.ensureActive()
                ldUpcomingOrders.value = providedOrders
                Timber.d("fetchUpcomingOrders success ${ldUpcomingOrders.value}")
                pagingExecutor!!.unblock()
                refreshDeliveredOrders()
            } catch (t: Throwable) {
                // Cancellation from refreshOrders or onCleared is rethrown so it is not shown as
                // an error state.
                if (t is CancellationException) throw t
                ldUpcomingOrders.value = ordersProvider.error(t)
                checkInvalidAuth(t)
            }
        }
    }

    /**
     * A null currentData requests the first page; refreshState defaults to the current status and
     * is passed into the loading value.
     */
    private fun fetchDeliveredOrders(currentData: PagingData<Cart, String>?, refreshState: Status? = ldPrevOrders.value?.status) {
        ordersScope.launch {
            Timber.d("fetchDeliveredOrders")
            try {
                // Stops when there is no executor or the executor reports nothing more to load for
                // currentData.
                if (pagingExecutor?.canLoadMore(currentData) != true) return@launch
                Timber.d("fetchDeliveredOrders: ${currentData?.nextPage}")
                ldPrevOrders.value = PagingData.loading(currentData, refreshState)
                val result = withContext(ioDispatcher) { pagingExecutor!!.fetchData(currentData) }
                ordersScope.ensureActive()
                ldPrevOrders.value = result
                Timber.d("fetchDeliveredOrders success: ${result.list.size}")
            } catch (t: Throwable) {
                // Failures, cancellation included, reach only checkInvalidAuth and the log;
                // ldPrevOrders is not updated here.
                checkInvalidAuth(t)
                Timber.d("fetchDeliveredOrders error")
            }
        }
    }

    fun fetchOrdersNextPage() {
        fetchDeliveredOrders(ldPrevOrders.value)
    }

    fun fetchUpcomingOrdersNextPage() {
        fetchUpcomingOrders(false)
    }

    fun refreshOrders() {
        // Cancelling children first stops an older upcoming load from overwriting the new one.
        upComingOrdersScope.coroutineContext.cancelChildren()
        fetchUpcomingOrders()
    }

    /**
     * Starts previous orders over from the first page after dropping any fetch in progress.
     */
    private fun refreshDeliveredOrders() {
        ordersScope.coroutineContext.cancelChildren()
        fetchDeliveredOrders(null)
    }

    /**
     * Must be called before fetchDuplicateCart or duplicateOrder; each call builds a new
     * ReorderUseCase with this presenter.
     */
    fun setCartPresenter(cartPresenter: CartPresenter) {
        this.cartPresenter = cartPresenter
        initReorderUseCase()
    }

    /**
     * A cancelled order reloads both lists through refreshOrders; any other action is ignored.
     */
    override fun onReceiveMessage(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "ACTION_ORDER_CANCELED" -> refreshOrders()
            else -> {}
        }
    }

    /**
     * The receiver and both custom scopes stay alive past the ViewModel unless released here.
     */
    override fun onCleared() {
        LocalBroadcastManager.getInstance(context)
                .unregisterReceiver(broadcastReceiver)
        ordersScope.cancel()
        upComingOrdersScope.cancel()
        super.onCleared()
    }

    /**
     * Rebuilds the pager for the current month with the new branches.
     */
    fun setSelectedBranches(branches: List<Branch>) {
        ldSelectedBranches.value = branches
        updateOrdersPager()
    }

    /**
     * Marks each known branch as selected if the current selection contains an equal Branch;
     * returns an empty list until allBranches has loaded.
     */
    fun getSelectedBranchSelections(): List<BranchSelection> {
        return allBranches?.map { branch -> BranchSelection(branch, ldSelectedBranches.value?.contains(branch) == true) } ?: emptyList()
    }

    /**
     * Order matters: the account must load before the provider is chosen, and the provider must
     * exist before setSelectedCalendar, whose path ends in fetchUpcomingOrders.
     */
    private fun initDefaultValues() {
        viewModelScope.launch {
            accountDetails = withContext(ioDispatcher) { authenticationGateway.loadCurrentAccount() }
            // A null account or a null admin flag falls through to the user provider.
            ordersProvider = when {
                accountDetails?.isAdmin == true -> AdminUpcomingOrdersProvider(ordersGateway, context)
                else -> UserUpcomingOrdersProvider(ordersGateway)
            }

            setSelectedCalendar(Calendar.getInstance())
            // Branches load only after the first order fetch has started, so
            // getSelectedBranchSelections can return an empty list at first.
            allBranches = withContext(ioDispatcher) { currentBranchPresenter.loadUserBranches() }
        }
    }

    /**
     * If the user already has a cart with items, the view gets ACTION_CART_FOUND with the order to
     * copy; otherwise the order is duplicated at once. A null itemCount counts as zero.
     */
    fun fetchDuplicateCart(duplicatedCart: Cart) {
        viewModelScope.launch {
            try {
                addLoadingObject(-231312, Cart::class)
                val cart = reorderUseCase?.fetchDuplicateCart(duplicatedCart)
                if (cart != null && (cart.itemCount ?: 0) != 0) {
                    addAction(ACTION_CART_FOUND, duplicatedCart)
                } else {
                    duplicateOrder(duplicatedCart)
                }
            } catch (t: Throwable) {
                handleAuthError(t)
            }
            // Runs after both success and a caught failure, so the loading marker is cleared
            // either way.
            removeLoadingObject(Cart::class)
        }
    }

    /**
     * Posts ACTION_OPEN_CART once the use case returns without throwing; failures go to
     * handleAuthError instead.
     */
    fun duplicateOrder(cart: Cart) {
        viewModelScope.launch {
            addLoadingObject(-231312, Cart::class)
            try {
                val duplicatedCart = reorderUseCase?.duplicateOrder(cart)
                Timber.d("duplicateOrder succeed order ${cart.id} duplicated cart: ${duplicatedCart?.id}")
                addAction(ACTION_OPEN_CART)
            } catch (t: Throwable) {
                handleAuthError(t)
            }
            removeLoadingObject(Cart::class)
        }
    }
}
