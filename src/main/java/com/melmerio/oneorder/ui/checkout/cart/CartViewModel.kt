/*
 * Drives the cart screen: it loads the selected branch's cart through the cart presenter, then
 * pages that cart's line items and turns them into an adapter list. Data flows from fetchCart into
 * ldCartResource and updateCartPager, then from fetchLineItems into ldLineItems. The mediator
 * onCartUpdated combines ldLineItems with product counts and permissions into ldCartItems.
 * setCartPresenter must run first, because most members read the lateinit cartPresenter. Local
 * broadcasts trigger a cart refetch or an in-place status update on the line items, and onCleared
 * unregisters the receiver and cancels the line-item scope.
 */
package com.melmerio.oneorder.ui.checkout.cart

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.BaseBroadcastReceiver
import com.lorlerex.utils.extensions.toAdapterList
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.eventlogger.EventMode
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CartGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.OrdersGateway
import com.melmerio.oneorder.gateways.pagination.CartPagingSource
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.utils.extensions.sendBroadcastIntent
import com.melmerio.oneorder.utils.extensions.updateLineItemsRedBullRequestStatus
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.LineItem
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.getCountById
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
 * Acts as its own broadcast listener; baseBroadcastReceiver forwards each received local intent to
 * onReceiveMessage.
 */
class CartViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT")
    internal val ioDispatcher: CoroutineDispatcher,
    internal val cartGateway: CartGateway,
    internal val ordersGateway: OrdersGateway,
    internal val currentBranchPresenter: CurrentBranchPresenter,
    internal val authenticationGateway: AuthenticationGateway,
    private val eventLogger: EventLogger,
    private val iPreferencesHelper: IPreferencesHelper
) : OOBaseViewModel(application),
    BaseBroadcastReceiver.BroadcastMessageListener {

    /**
     * Result of the last fetchCart; its status is carried into the next loading resource as the
     * previous status.
     */
    val ldCartResource = MutableLiveData<Resource<Cart?>>()
    val ldCartItems = MediatorLiveData<Resource<List<Any>>>()
    val ldPermissions = authenticationGateway.listenToPermissions()

    companion object {
        const val ACTION_ORDER_CANCELED = "ACTION_ORDER_CANCELED"
        const val NO_BRANCH_SELECTED = "NO_BRANCH_SELECTED"
    }

    /**
     * Assigned only by setCartPresenter; fetchCart, clearCartValues, fetchLineItems and
     * getProductCartCount throw if they reach it earlier.
     */
    internal lateinit var cartPresenter: CartPresenter

    /**
     * Set to true by setNoLongerAvailableItemsClosed and never reset here, so a dismissed banner
     * stays hidden for this ViewModel's lifetime.
     */
    private var isNoLongerAvailableItemsClosed: Boolean = false
    var ldCart: LiveData<Cart>? = null
    private var ldProductCountList: LiveData<List<ProductCount>>? = null
    internal val ldLineItems = MutableLiveData<PagingData<LineItem, String>>()
    /**
     * Kept apart from viewModelScope so a refresh can cancel in-flight page loads without
     * cancelling cart or delete work; onCleared cancels it.
     */
    internal val lineItemsScope = CoroutineScope(Job() + Dispatchers.Main)
    internal var pagingExecutor: PagingExecutor<LineItem, String>? = null
    var userDetails: UserDetails? = null
    private val baseBroadcastReceiver: BaseBroadcastReceiver = BaseBroadcastReceiver(this)
    val ldShowNoLongerAvailableItems = MediatorLiveData<Boolean>()

    init {
        initDefaultValues()
        initMediatorLiveData()
        initBroadcast()
        // Every cart resource value re-evaluates the banner, but loading and error values carry no
        // cart, so the banner keeps its last state then.
        ldCartResource.observeForever {
            showNoLongerAvailableItems()
        }
    }

    private fun initBroadcast() {
        IntentFilter("ProductAlternativesViewModel.ACTION_LINE_ITEM_CREATED").apply {
            addAction("action_red_bull_request_created")
        }.also { intentFilter ->
            LocalBroadcastManager.getInstance(context).registerReceiver(baseBroadcastReceiver, intentFilter)
        }
    }

    /**
     * With no cart value the attributes are empty strings and a zero-filled property map is logged
     * instead of the cart's properties.
     */
    private fun logCartViewed() {
        val eventAttributes = mutableMapOf<String, Any>()
        eventAttributes["Accounts"] = ldCart?.value?.branch?.accountId ?: ""
        eventAttributes["Branches"] = ldCart?.value?.branch?.id ?: ""

        if(ldCart?.value != null) {
            eventLogger.logEvent(
                "Cart Viewed",
                ldCart?.value?.cartProperties ?: emptyMap(), eventAttributes
            )
        } else {
            eventLogger.logEvent(
                "Cart Viewed",
                createEmptyCart(), eventAttributes
            )
        }
    }

    private fun createEmptyCart() = mapOf(
        "Order Id" to "",
        "Order Total price" to 0.0f,
        "Order Number of SKUs" to 0
    )

    internal fun logCartCleared() {
        val eventAttributes = mutableMapOf<String, Any>()
        eventAttributes["Accounts"] = ldCart?.value?.branch?.accountId ?: ""
        eventAttributes["Branches"] = ldCart?.value?.branch?.id ?: ""

        eventLogger.logEvent(
            "Cart Cleared",
            ldCart?.value?.cartProperties ?: emptyMap(), eventAttributes
        )
    }

    private fun initMediatorLiveData() {
        // Any source emission rebuilds the whole list from current values; the product-count
        // source is added later in setCartPresenter.
        ldCartItems.addSource(ldLineItems) { onCartUpdated() }
        ldCartItems.addSource(ldPermissions) { onCartUpdated() }
    }

    private fun showNoLongerAvailableItems(
        cart: Cart? = ldCartResource.value?.data,
        showNoLongerAvailableClosed: Boolean = isNoLongerAvailableItemsClosed
    ) {
        cart ?: return
        Timber.d(("cartItemCount: " + cart.itemCount))
        // A null hasInvalidQuantity counts as false; for example hasInvalidQuantity true and not
        // dismissed gives true, and once dismissed it gives false.
        ldShowNoLongerAvailableItems.value = (cart.hasInvalidQuantity ?: false)
                && !showNoLongerAvailableClosed
    }

    private fun onCartUpdated(
        pagingSource: PagingData<LineItem, String>? = ldLineItems.value,
        productCountList: List<ProductCount>? = ldProductCountList?.value,
        permissionsObject: PermissionsObject? = ldPermissions.value,
        cart: Cart? = ldCart?.value
    ) {
        // Nothing is emitted until both line items and permissions have a value, so ldCartItems
        // stays empty before then.
        pagingSource ?: return
        permissionsObject ?: return
        if (pagingSource.status == Status.SUCCESS) {
            // Line items loaded while the cart itself is gone: the order was canceled
            if (pagingSource.list.isNotEmpty() && cart == null) {
                addAction(ACTION_ORDER_CANCELED)
            }
        }
        // Each line item is wrapped as a catalog item with its count looked up by product id (an
        // empty id when the product is null); a line item whose product is null throws here.
        ldCartItems.value = pagingSource
            .mapData { lineItem ->
                val productCount = productCountList?.getCountById(lineItem.product?.id ?: "")
                CatalogItem(
                    lineItem.product!!,
                    productCount,
                    permissionsObject,
                    true,
                    false,
                    sourceType = lineItem.sourceType,
                    sourceId = lineItem.sourceId
                )
            }
            .toAdapterList {
                createUiErrorModel(pagingSource.error!!)
            }
            .let { dataListWithDecorations ->
                Resource(
                    pagingSource.status,
                    dataListWithDecorations,
                    pagingSource.error
                )
            }
    }

    /**
     * A missing branch yields an empty successful line-item list plus NO_BRANCH_SELECTED, and
     * ldCartResource is left unchanged.
     */
    fun fetchCart(status: Status? = ldCartResource.value?.status) {
        viewModelScope.launch {
            if (currentBranchPresenter.getSelectedBranch() == null) {
                ldLineItems.value = PagingData.success(emptyList(), null)
                addAction(NO_BRANCH_SELECTED)
                return@launch
            }
            ldCartResource.value = Resource.loading(status = status)
            try {
                val cart = cartPresenter.fetchCart()
                ldCartResource.value = Resource.success(cart)
                // With no cart there is nothing to page, so the list is emptied and the previous
                // pagingExecutor is kept but not reloaded.
                if (cart == null) {
                    ldLineItems.value = PagingData.success(emptyList(), null)
                    return@launch
                }
                updateCartPager(cart)
            } catch (t: Throwable) {
                ldCartResource.value = Resource.error(t)
                // Failures go to ldCartResource as an error and are also checked for an
                // invalid-auth cause.
                checkInvalidAuth(t)
            }
        }
    }

    internal fun clearCartValues() {
        cartPresenter.clearCartValue()
    }

    /**
     * Replaces the pager whenever a cart is loaded and starts again from the first page.
     */
    internal fun updateCartPager(cart: Cart) {
        // The main order id followed by the ids of its sub-orders
        val orderIds = mutableListOf(cart.id ?: "")
        // A null id becomes an empty string; for example cart "A" with sub-orders "B" and null
        // gives ["A", "B", ""].
        orderIds.addAll(cart.subOrders?.map { it.id ?: "" } ?: emptyList())
        pagingExecutor = PagingExecutor(CartPagingSource(cartGateway, orderIds, iPreferencesHelper))
        refreshLineItems()
    }

    private fun refreshLineItems() {
        // Cancels loads still running against the old executor, so their late results cannot
        // overwrite the new list.
        lineItemsScope.coroutineContext.cancelChildren()
        fetchLineItems(null)
    }

    /**
     * Passing the current data lets the executor decide whether another page exists and where it
     * begins.
     */
    fun fetchNextPage() {
        fetchLineItems(ldLineItems.value)
    }

    private fun fetchLineItems(
        currentData: PagingData<LineItem, String>?,
        status: Status? = ldLineItems.value?.status
    ) {
        lineItemsScope.launch {
            try {
                // Returns without changing the state when the executor reports no further pages.
                if (!pagingExecutor!!.canLoadMore(currentData)) return@launch
                // The loading state keeps the items already loaded, so they stay visible while the
                // next page is fetched.
                ldLineItems.value = PagingData.loading(currentData, status)
                val result = withContext(ioDispatcher) {
                    pagingExecutor!!.fetchData(currentData)
                }
                // A refresh that cancels this load while the fetch runs is caught here, before any
                // state is written.
                lineItemsScope.coroutineContext.ensureActive()
                // Each fetched page also feeds the presenter's product counts, with a null
                // quantity as 0.0 and a null sellByPiece as false.
                val list = result.latestPage.map {
                    ProductCount.newInstance(it.product, it.quantity ?: 0.0, it.sellByPiece ?: false)
                }
                cartPresenter.addProductCountList(list)
                // A successful load with no items at all means the cart is empty, so the
                // presenter's cart value is cleared.
                if (result.status == Status.SUCCESS && result.list.isEmpty()) {
                    cartPresenter.clearCartValue()
                }
                ldLineItems.value = result
            } catch (t: Throwable) {
                // Errors replace the state only while a load is pending, so a list already shown
                // stays. A cancellation from a refresh is passed on without touching the state.
                if (t is CancellationException) throw t
                if (ldLineItems.value?.status == Status.LOADING) {
                    ldLineItems.value = PagingData.error(t)
                }
                checkInvalidAuth(t)
            }
        }
    }

    /**
     * Entry point: it wires the presenter's live data before fetching, so onCartUpdated sees the
     * count list from its first emission.
     */
    fun setCartPresenter(cartPresenter: CartPresenter) {
        this.cartPresenter = cartPresenter
        ldCart = cartPresenter.provideCartLiveData()
        ldProductCountList = cartPresenter.provideProductCartCount()
        ldCartItems.addSource(ldProductCountList!!) { onCartUpdated() }
        fetchCart()
        // Logged only when the presenter already holds a cart; fetchCart has not finished by this
        // point.
        ldCart?.value?.let {
            eventLogger.logEvent(
                "InitiateCheckout",
                it.toAdjustLogger().toMap(context),
                EventMode.ADJUST
            )
        }
        logCartViewed()
    }

    /**
     * After the server adjusts quantities the whole cart is fetched again, and a null cart does
     * nothing.
     */
    fun adjustQuantities(cart: Cart? = ldCart?.value) {
        viewModelScope.launch {
            cart ?: return@launch
            try {
                cartGateway.adjustQuantities(cart.id ?: "")
                fetchCart()
            } catch (t: Throwable) {
                handleAuthError(t)
            }
        }
    }

    /**
     * A created line item triggers a full cart reload; a created request only updates the loaded
     * line items, with no fetch.
     */
    override fun onReceiveMessage(context: Context?, intent: Intent?) {
        when {
            intent?.action == "ProductAlternativesViewModel.ACTION_LINE_ITEM_CREATED" -> {
                fetchCart()
            }
            intent?.action == "action_red_bull_request_created" -> {
                updateRedBullRequest(intent)
            }
        }
    }

    private fun updateRedBullRequest(
        intent: Intent,
        lineItems: PagingData<LineItem, String>? = ldLineItems.value
    ) {
        // A missing extra gives an empty brand id.
        val brandId = intent.extras?.getString("key_brand_id").orEmpty()
        // When no line items are loaded yet, the extension is not called and the value becomes
        // null.
        ldLineItems.value = lineItems?.updateLineItemsRedBullRequestStatus(brandId)
    }

    /**
     * Unregisters first so no broadcast can start work on a scope that is about to be cancelled.
     */
    override fun onCleared() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(baseBroadcastReceiver)
        lineItemsScope.cancel()
        super.onCleared()
    }

    fun setNoLongerAvailableItemsClosed() {
        isNoLongerAvailableItemsClosed = true
        showNoLongerAvailableItems()
    }

    fun hasInvalidItems() = ldCart?.value?.hasInvalidQuantity ?: false

    /**
     * Reads the presenter's count list directly and returns null when no counts are loaded or the
     * product has none.
     */
    fun getProductCartCount(product: Product?): ProductCount? =
        cartPresenter.provideProductCartCount().value?.getCountById(product?.id ?: "")

    private fun initDefaultValues() {
        viewModelScope.launch {
            // userDetails stays null until the account load returns.
            userDetails = authenticationGateway.loadCurrentAccount()
        }
    }

    /**
     * A cart in "editing" status is canceled as an order and announced with ACTION_ORDER_CANCELED;
     * any other cart is deleted through the presenter.
     */
    fun deleteCart() {
        viewModelScope.launch {
            addLoadingObject(-1, LineItem::class)
            try {
                if (ldCart?.value?.status == "editing") {
                    withContext(ioDispatcher) {
                        ordersGateway.cancelOrder(ldCart?.value!!)
                        sendBroadcastIntent(ACTION_ORDER_CANCELED)
                    }
                } else {
                    cartPresenter.deleteCart()
                }
                // Logged before clearCartValues, so the event still carries the cart's properties.
                logCartCleared()
                clearCartValues()
            } catch (t: Throwable) {
                handleAuthError(t)
            }
            // Placed after the try and catch, so the loading marker is removed after both success
            // and handled failure.
            removeLoadingObject(LineItem::class)
        }
    }
}
