/*
 * Builds the single heterogeneous list shown on the order status screen from six LiveData sources:
 * cart, paged line items, permissions, mode, shipments and payment selection. Any source change
 * rebuilds the whole list through the mediator. In "MODE_CART" the list holds order info followed
 * by one shipment per order and sub-order; in "MODE_LINE_ITEMS" it holds order info, a header, the
 * paged line items and, once the last page is loaded, a summary. Callers set the mode before the
 * cart so that setCart can start the line-item pager, and they call setCartPresenter before
 * reordering. Reorder, duplicate and cancel run in viewModelScope and bracket their work with a
 * loading marker.
 */
package com.melmerio.oneorder.ui.checkout.checkoutfinished

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.toAdapterList
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CartGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.OrdersGateway
import com.melmerio.oneorder.gateways.pagination.CartPagingSource
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderInfoItem
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderLineItemItem
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderSuccessShipment
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.OrderSummaryObject
import com.melmerio.oneorder.ui.checkout.checkoutfinished.models.ReviewYourItemTextObject
import com.melmerio.oneorder.ui.checkout.dateselection.models.ShipmentDetails
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentSelection
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.usecases.ReorderUseCase
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.utils.extensions.toCalendar
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.LineItem
import com.melmerio.oneorder.vo.PermissionsObject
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
import timber.log.Timber

class OrderStatusViewModel @Inject constructor(
    application: Application,
    private val authenticationGateway: AuthenticationGateway,
    private val cartGateway: CartGateway,
    internal val ordersGateway: OrdersGateway,
    private val branchGateway: BranchGateway,
    @Named("IN_OUT") internal val ioDispatcher: CoroutineDispatcher,
    private val currentBranchPresenter: CurrentBranchPresenter,
    private val iPreferencesHelper: IPreferencesHelper
) : OOBaseViewModel(application) {

    /**
     * Assigned only by setCartPresenter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cartPresenter: CartPresenter
    /**
     * Stays null until updateCartPager runs; fetchLineItems asserts it non-null.
     */
    internal var pagingExecutor: PagingExecutor<LineItem, String>? = null
    internal var reorderUseCase: ReorderUseCase? = null
    internal val ldCart = MutableLiveData<Cart?>()
    private val ldMode = MutableLiveData<String?>()
    private val ldPermissions = authenticationGateway.listenToPermissions()
    internal val ldLineItems = MutableLiveData<PagingData<LineItem, String>>()
    /**
     * A child of the ViewModel's Job, so it is cancelled with the ViewModel. It is kept separate
     * so that refreshLineItems can cancel pending page loads without touching reorder or cancel
     * jobs.
     */
    internal val lineItemsScope = CoroutineScope(Job(viewModelScope.coroutineContext[Job]) + Dispatchers.Main)
    val ldDisplayList = MediatorLiveData<List<Any>>()
    private val ldPaymentSelection = MediatorLiveData<PaymentSelection?>()
    private val ldShipments = MutableLiveData<List<OrderSuccessShipment>>()

    /**
     * Must come after the LiveData fields, because Kotlin runs initializers in declaration order
     * and addSource would otherwise receive null sources.
     */
    init {
        initMediator()
    }

    fun getOrderId() = ldCart.value?.id

    var mode: String?
        get() {
            return ldMode.value
        }
        set(value) {
            ldMode.value = value
        }

    /**
     * Each callback ignores the emitted value and rebuilds from every source's current value
     * through updateDisplayList's defaults. MediatorLiveData only observes these sources while
     * ldDisplayList itself has an active observer.
     */
    private fun initMediator() {
        ldDisplayList.addSource(ldCart) {
            updateDisplayList()
        }
        ldDisplayList.addSource(ldLineItems) {
            updateDisplayList()
        }
        ldDisplayList.addSource(ldPermissions) {
            updateDisplayList()
        }
        ldDisplayList.addSource(ldMode) {
            updateDisplayList()
        }

        ldDisplayList.addSource(ldShipments) {
            updateDisplayList()
        }
        ldDisplayList.addSource(ldPaymentSelection) {
            updateDisplayList()
        }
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
     * With cart set and mode "MODE_LINE_ITEMS", the result is [OrderInfoItem,
     * ReviewYourItemTextObject, line items...], plus OrderSummaryObject once reachedLast is true.
     * With "MODE_CART" it is [OrderInfoItem, shipments...]. With a null mode and a cart, only
     * OrderInfoItem remains; with no cart and a null mode, the list is empty.
     */
    private fun updateDisplayList(
        cart: Cart? = ldCart.value,
        pagingData: PagingData<LineItem, String>? = ldLineItems.value,
        permissions: PermissionsObject? = ldPermissions.value,
        mode: String? = ldMode.value,
        paymentSelection: PaymentSelection? = ldPaymentSelection.value,
        shipments: List<OrderSuccessShipment>? = ldShipments.value
    ) {
        val resultList = mutableListOf<Any>()
        if (cart != null) {
            addOrderInfo(cart, permissions, resultList, mode, paymentSelection)
        }
        if (mode == "MODE_LINE_ITEMS") {
            resultList.add(ReviewYourItemTextObject())
        }
        if (mode == "MODE_LINE_ITEMS" && cart != null) {
            addLineItems(cart, pagingData, resultList)
        }
        if (cart != null && pagingData?.reachedLast == true && mode == "MODE_LINE_ITEMS") {
            addOrderSummary(cart, permissions, resultList, mode)
        }
        if (mode == "MODE_CART") {
            // initShipmentsDetails stores null permissions, so the current permissions are copied
            // in on every rebuild.
            val shipmentsToAdd = shipments?.map { it.copy(permissionsObject = permissions) } ?: listOf()
            resultList.addAll(shipmentsToAdd)
        }
        // Assigning value needs the main thread; every caller here runs on it.
        ldDisplayList.value = resultList
    }

    /**
     * The list is the cart followed by its sub-orders. A cart with two sub-orders gives three
     * shipments numbered 1 to 3, with only the third flagged as last. A null cart still gives one
     * shipment, whose cart is null.
     */
    private fun initShipmentsDetails(cart: Cart? = ldCart.value) {
        val allOrders = listOf(cart) + (cart?.subOrders ?: emptyList())
        Timber.d("allOrders: ${allOrders.size}")
        val shipments = allOrders.mapIndexed { index, c ->
            OrderSuccessShipment(
                ShipmentDetails(
                    c,
                    allOrders.size,
                    index + 1,
                    c?.lineItems,
                    index == (allOrders.size - 1),
                    c?.scheduledFor?.toCalendar()
                ),
                permissionsObject = null,
                isExpanded = true
            )
        }
        ldShipments.value = shipments
    }


    private fun addOrderInfo(
        cart: Cart?, permissions: PermissionsObject?,
        resultList: MutableList<Any>, mode: String?,
        paymentSelection: PaymentSelection?
    ) {
        // In "MODE_CART" the payment method and card come from the user's current selection; in
        // any other mode, including null, they come from the cart's successful payment.
        // paymentType always comes from the selection.
        resultList.add(
            OrderInfoItem(
                cart = cart ?: Cart(),
                permissions = permissions ?: PermissionsObject(),
                mode = mode ?: "MODE_CART",
                paymentMethod = if (mode == "MODE_CART") paymentSelection?.paymentMethod else cart?.successfulPayment?.paymentMethod,
                card = if (mode == "MODE_CART") paymentSelection?.card else cart?.successfulPayment?.creditCard,
                paymentType = paymentSelection?.paymentType
            )
        )
    }

    private fun addOrderSummary(
        cart: Cart?, permissions: PermissionsObject?,
        resultList: MutableList<Any>, mode: String?
    ) {
        // Missing cart values fall back to "" or 0, and the fourth amount is always passed as 0.
        resultList.add(
            OrderSummaryObject(
                cart?.id ?: "",
                cart?.subtotalCents ?: 0,
                cart?.taxTotalCents ?: 0,
                0,
                cart?.totalCents ?: 0,
                CurrencyUtils.loadCurrency(context),
                cart?.itemCount ?: 0,
                permissions = permissions ?: PermissionsObject(),
                mode ?: "MODE_CART"
            )
        )
    }

    private fun addLineItems(
        cart: Cart,
        pagingData: PagingData<LineItem, String>?,
        resultList: MutableList<Any>
    ) {
        // Each LineItem is wrapped with the owning cart. The lambda gives toAdapterList a UI error
        // model built from the paging error.
        val lineItemToAdd = pagingData?.mapData {
            OrderLineItemItem(cart, it)
        }?.toAdapterList {
            createUiErrorModel(pagingData?.error)
        }
        // Null or empty paging output adds nothing, so the header can appear with no rows under
        // it.
        if (!lineItemToAdd.isNullOrEmpty()) {
            resultList.addAll(lineItemToAdd)
        }
    }

    private fun updateCartPager(cart: Cart) {
        val tobeLoaded = mutableListOf(cart.id ?: "")
        // Each call replaces any earlier executor. The refresh that follows cancels loads still
        // running against the old one.
        pagingExecutor = PagingExecutor(
            CartPagingSource(
                cartGateway,
                tobeLoaded,
                iPreferencesHelper
            )
        )
        refreshLineItems()
    }

    /**
     * A no-op in cart mode. Otherwise it cancels in-flight page loads so that their stale results
     * are dropped, then loads from scratch by passing null data.
     */
    fun refreshLineItems(mode: String? = ldMode.value) {
        if (mode == "MODE_CART") {
            return;
        }
        lineItemsScope.coroutineContext.cancelChildren()
        fetchLineItems(null)
    }

    /**
     * Passes the current data so the executor continues after the pages already loaded.
     */
    fun fetchNextPage(mode: String? = ldMode.value) {
        if (mode == "MODE_CART") {
            return
        }
        fetchLineItems(ldLineItems.value)
    }

    /**
     * currentStatus defaults to the status captured at call time, before the loading state
     * replaces it.
     */
    private fun fetchLineItems(
        currentData: PagingData<LineItem, String>?,
        currentStatus: Status? = ldLineItems.value?.status
    ) {
        lineItemsScope.launch {
            try {
                // When nothing more can be loaded, the LiveData is left untouched and no loading
                // state is shown.
                if (!pagingExecutor!!.canLoadMore(currentData)) {
                    return@launch
                }
                // The loading state keeps the existing pages, so rows already shown stay visible
                // during the fetch.
                ldLineItems.value = PagingData.loading(currentData, currentStatus)
                val result = withContext(ioDispatcher) {
                    pagingExecutor!!.fetchData(currentData)
                }
                // If refreshLineItems cancelled this job during the IO fetch, this throws
                // CancellationException, so the stale result is never written.
                lineItemsScope.coroutineContext.ensureActive()
                ldLineItems.value = result
            } catch (ex: Throwable) {
                // Cancellation is rethrown so that it propagates as cancellation and is never
                // shown as a paging error.
                if (ex is CancellationException) throw ex
                // The error replaces the data only while the state is still loading.
                if (ldLineItems.value?.status == Status.LOADING) {
                    ldLineItems.value = PagingData.error(ex)
                }
                checkInvalidAuth(ex)
            }
        }
    }

    /**
     * The reorder use case is built from this presenter, so this must run before reOrder or
     * duplicateOrder; each call rebuilds the use case.
     */
    fun setCartPresenter(cartPresenter: CartPresenter) {
        this.cartPresenter = cartPresenter
        initReorderUseCase()
    }

    /**
     * Shipments are rebuilt from the new cart on every call. mode defaults to ldMode's value at
     * call time, so the pager starts only if "MODE_LINE_ITEMS" was already set.
     */
    fun setCart(cart: Cart?, mode: String? = ldMode.value) {
        ldCart.value = cart
        initShipmentsDetails()
        if (cart != null && mode == "MODE_LINE_ITEMS") {
            updateCartPager(cart)
        }
    }

    fun setPaymentSelection(paymentSelection: PaymentSelection?) {
        ldPaymentSelection.value = paymentSelection
    }

    /**
     * Items are matched by cart id. A matched item flips isExpanded and gets isLastItemUpdated
     * equal to its new expanded state; every other item gets false. For example, clicking an
     * expanded item gives isExpanded=false and isLastItemUpdated=false.
     */
    fun toggleItemExpanding(
        item: OrderSuccessShipment?,
        currentList: List<OrderSuccessShipment>? = ldShipments.value
    ) {
        if (item == null || currentList == null) return

        val updatedList = currentList.map { listItem ->
            // If this is the clicked item
            if (listItem.shipmentDetails?.cart?.id == item.shipmentDetails?.cart?.id) {
                val newExpandedState = !listItem.isExpanded
                listItem.copy(
                    isExpanded = !listItem.isExpanded,
                    isLastItemUpdated = newExpandedState
                )
            } else {
                listItem.copy(isLastItemUpdated = false)
            }
        }


        ldShipments.value = updatedList
    }

    /**
     * When the duplicate cart already has items, the original cart goes to the UI as
     * ACTION_CART_FOUND; otherwise the order is duplicated at once. The loading marker is removed
     * after both outcomes and after a caught failure.
     */
    fun reOrder(cart: Cart) {
        viewModelScope.launch {
            try {
                addLoadingObject(id = -231312, Cart::class)
                val duplicateCart = reorderUseCase?.fetchDuplicateCart(cart)
                // Elvis binds tighter than !=, so a null cart or null itemCount counts as 0 and
                // takes the duplicate path.
                if (duplicateCart?.itemCount ?: 0 != 0) {
                    addAction(ACTION_CART_FOUND, cart)
                } else {
                    duplicateOrder(cart);
                }
            } catch (e: Throwable) {
                handleAuthError(e)
            }
            removeLoadingObject(Cart::class)
        }

    }

    /**
     * Runs in its own coroutine with its own loading marker. The returned cart is only logged; on
     * success the UI receives ACTION_OPEN_CART.
     */
    fun duplicateOrder(cart: Cart) {
        viewModelScope.launch {
            addLoadingObject(id = -231312, Cart::class)
            try {
                val duplicateCart = reorderUseCase?.duplicateOrder(cart)
                Timber.d("duplicateOrder succeed order ${cart.id} duplicated cart: ${duplicateCart?.id}")
                addAction(ACTION_OPEN_CART)
            } catch (e: Throwable) {
                handleAuthError(e)
            }
            removeLoadingObject(Cart::class);
        }
    }

    /**
     * The cancel call runs on the IO dispatcher. On success a local copy marked "canceled"
     * replaces ldCart, and the mediator rebuilds the display list from it.
     */
    fun cancelOrder(cart: Cart) {
        viewModelScope.launch {
            addLoadingObject(id = -231312, Cart::class)
            try {
                withContext(ioDispatcher) {
                    ordersGateway.cancelOrder(cart)
                }
                ldCart.value = cart.copy(shipmentStatus = "canceled")
            } catch (e: Throwable) {
                handleAuthError(e)
            }
            removeLoadingObject(Cart::class)
        }
    }

    companion object {
        const val ACTION_CART_FOUND = "ACTION_CART_FOUND"
        /**
         * The constant's value differs from its name; observers receive the string
         * "ACTION_CART_DUPLICATED".
         */
        const val ACTION_OPEN_CART = "ACTION_CART_DUPLICATED"
    }

}
