/*
 * Drives a checkout screen where the user picks a delivery date (or one date per sub-order), a
 * payment method and wallet use, then places the order. Branch details, shipment line items,
 * dates, payment choice and merge flag are kept in separate LiveData fields, and MediatorLiveData
 * rebuilds ldDisplayList, ldCheckoutMode and ldStatus whenever any of them changes.
 * setCartPresenter must run before placeOrder, createCreditCardPayment or clearCartValues, because
 * those use the lateinit cartPresenter. Loading goes through launchDataLoad, and outcomes reach
 * the screen as named actions through addAction.
 */
package com.melmerio.oneorder.ui.checkout.dateselection

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.eventlogger.EventMode
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CartGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.PaymentGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.SettingsGateway
import com.melmerio.oneorder.gateways.network.response.ErrorResponse
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.checkout.dateselection.models.CheckOutDetails
import com.melmerio.oneorder.ui.checkout.dateselection.models.CheckoutMode
import com.melmerio.oneorder.ui.checkout.dateselection.models.MergeOrders
import com.melmerio.oneorder.ui.checkout.dateselection.models.PlaceOrderDetails
import com.melmerio.oneorder.ui.checkout.dateselection.models.ShipmentDetails
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentSelection
import com.melmerio.oneorder.ui.checkout.paymentmethods.models.PaymentType
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.ui.helper.cart.MergeOrderType
import com.melmerio.oneorder.utils.extensions.toCalendar
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.SettingsObject
import com.melmerio.oneorder.vo.UserDetails
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class SelectDateViewModel @Inject constructor(
    application: Application,
    internal val authenticationGateway: AuthenticationGateway,
    internal val paymentGateway: PaymentGateway,
    internal val settingsGateway: SettingsGateway,
    internal val currentBranchPresenter: CurrentBranchPresenter,
    @Named("IN_OUT") internal val ioDispatcher: CoroutineDispatcher,
    private val eventLogger: EventLogger,
    internal val cartGateway: CartGateway
) : OOBaseViewModel(application) {
    /**
     * Action keys passed to addAction, telling the screen which outcome happened: same-day
     * rejection, order placed, card payment started.
     */
    companion object {
        const val ACTION_SAME_DAY_ORDER = "ACTION_SAME_DAY_ORDER"
        const val ACTION_ORDER_PLACED = "ACTION_ORDER_PLACED"
        const val ACTION_AUTHORIZE_CARD = "ACTION_AUTHORIZE_CARD"
        const val ACTION_PAY_BY_CARD = "ACTION_PAY_BY_CARD"
    }

    /**
     * Combined load state of branch details and shipments, worked out by updateStatus.
     */
    val ldStatus = MediatorLiveData<Status>()
    private val ldMergedSelectedDate = MutableLiveData<Calendar?>()
    private val ldIsShipmentsMode = MutableLiveData<Boolean>()
    internal val ldMergeOrder = MutableLiveData<Boolean>()
    /**
     * Derived only from ldIsShipmentsMode and ldMergeOrder in updateCheckoutMode; nothing else
     * writes it.
     */
    private val ldCheckoutMode = MediatorLiveData<CheckoutMode>()
    val ldPermissions =
        authenticationGateway.listenToPermissions()
    val ldBranchDetails = MutableLiveData<Resource<Branch>>()
    internal val ldUseWallet = MutableLiveData<Boolean>()
    val ldPaymentSelection = MutableLiveData<PaymentSelection>()
    val ldSelectedBranch = MutableLiveData<Branch?>()
    internal val ldShipmentsDetails = MutableLiveData<Resource<List<ShipmentDetails>>>()
    /**
     * Mixed list for the screen: the branch, then an optional MergeOrders row and ShipmentDetails
     * items, then one CheckOutDetails last.
     */
    val ldDisplayList = MediatorLiveData<List<Any?>>()

    var userDetails: UserDetails? = null
        internal set

    /**
     * Set once a card payment has started; from then on canBack returns false.
     */
    private var enforcePlaceOrder = false
    var ldCart: LiveData<Cart>? = null
    internal var settings: SettingsObject? = null

    private lateinit var cartPresenter: CartPresenter

    val selectedBranch: Branch?
        get() = ldSelectedBranch.value

    val defaultSelectedDate: Date?
        get() = ldMergedSelectedDate.value?.time

    /**
     * Maps each shipment's cart id to its chosen date. Null ids become a null key, and on
     * duplicate ids the later entry wins, as associate keeps the last pair.
     */
    private fun getSelectedDatesAsAMap(): Map<String?, Calendar?>? =
        ldShipmentsDetails.value?.data?.associate { details ->
            details.cart?.id to details.selectedDate
        }

    init {
        initDefaultValues()
        initMediator()
    }

    private fun initMediator() {
        // Every input that affects the list is a source, so any change rebuilds it. Because
        // ldCheckoutMode is also a source, a merge toggle reaches the list both directly and
        // through the recomputed mode.
        ldDisplayList.addSource(ldBranchDetails) { onDisplayListUpdated() }
        ldDisplayList.addSource(ldPermissions) { onDisplayListUpdated() }
        ldDisplayList.addSource(ldUseWallet) { onDisplayListUpdated() }
        ldDisplayList.addSource(ldSelectedBranch) { onDisplayListUpdated() }
        ldDisplayList.addSource(ldPaymentSelection) { onDisplayListUpdated() }
        ldDisplayList.addSource(ldShipmentsDetails) { onDisplayListUpdated() }
        ldDisplayList.addSource(ldMergedSelectedDate) { onDisplayListUpdated() }
        ldDisplayList.addSource(ldCheckoutMode) { onDisplayListUpdated() }
        ldDisplayList.addSource(ldMergeOrder) { onDisplayListUpdated() }
        // ldCart is still null while the constructor runs, so this observer is not attached here;
        // setCartPresenter adds the cart source later.
        ldCart?.observeForever {
            onDisplayListUpdated()
        }
        ldCheckoutMode.addSource(ldMergeOrder) { updateCheckoutMode() }
        ldCheckoutMode.addSource(ldIsShipmentsMode) { updateCheckoutMode() }
        ldStatus.addSource(ldShipmentsDetails) { updateStatus() }
        ldStatus.addSource(ldBranchDetails) { updateStatus() }
    }

    /**
     * Priority is LOADING, then ERROR_LOADING, then ERROR, then SUCCESS. For example, branch
     * SUCCESS with shipments ERROR gives ERROR. A null resource or status never blocks, so two
     * nulls give SUCCESS.
     */
    private fun updateStatus(
        branchDetails: Resource<Branch>? = ldBranchDetails.value,
        shipmentsDetails: Resource<List<ShipmentDetails>>? = ldShipmentsDetails.value
    ) {
        Timber.d("updateStatus : ${branchDetails?.status} ${shipmentsDetails?.status}")

        ldStatus.value =
            when {
                branchDetails?.status == Status.LOADING || shipmentsDetails?.status == Status.LOADING -> Status.LOADING
                branchDetails?.status == Status.ERROR_LOADING || shipmentsDetails?.status == Status.ERROR_LOADING -> Status.ERROR_LOADING
                branchDetails?.status == Status.ERROR || shipmentsDetails?.status == Status.ERROR -> Status.ERROR
                else -> Status.SUCCESS
            }
    }

    /**
     * The merge flag counts only in shipments mode: (true, true) gives MergeOrders, (true, false)
     * gives Shipments, and (false, anything) gives Default.
     */
    private fun updateCheckoutMode(
        isShipmentsMode: Boolean = ldIsShipmentsMode.value ?: false,
        mergeOrders: Boolean = ldMergeOrder.value ?: false
    ) {
        ldCheckoutMode.value =
            when {
                isShipmentsMode && mergeOrders -> CheckoutMode.MergeOrders
                isShipmentsMode -> CheckoutMode.Shipments
                else -> CheckoutMode.Default
            }
    }

    private fun onDisplayListUpdated(
        branchDetails: Resource<Branch>? = this.ldBranchDetails.value,
        cart: Cart? = ldCart?.value,
        mergedSelectedDate: Calendar? = ldMergedSelectedDate.value,
        useWallet: Boolean? = ldUseWallet.value,
        selectedBranch: Branch? = ldSelectedBranch.value,
        paymentSelection: PaymentSelection? = ldPaymentSelection.value,
        permissionsObject: PermissionsObject? = ldPermissions.value,
        shipmentsDetails: Resource<List<ShipmentDetails>>? = ldShipmentsDetails.value,
        checkoutMode: CheckoutMode? = ldCheckoutMode.value,
        mergeOrder: Boolean = ldMergeOrder.value ?: false
    ) {
        Timber.d("onDisplayListUpdated : ${shipmentsDetails?.status}")

        val displayItems = mutableListOf<Any?>()

        // Always start with selectedBranch
        when (branchDetails?.status) {
            Status.SUCCESS -> displayItems.add(selectedBranch)
            else -> return
        }

        // MergeOrders and Shipments both show the merge row, but only Shipments lists each
        // sub-order, since MergeOrders uses one shared date.
        if (checkoutMode != CheckoutMode.Default) {
            displayItems.add(MergeOrders(mergeOrder, shipmentsDetails?.status ?: Status.LOADING))

            if (checkoutMode == CheckoutMode.Shipments) {
                val items = shipmentsDetails?.data
                if (items != null) {
                    displayItems.addAll(items)
                }
            }
        }

        displayItems.add(
            CheckOutDetails(
                branchDetails = branchDetails,
                cart = cart,
                selectedDate = mergedSelectedDate,
                useWallet = useWallet,
                paymentSelection = paymentSelection,
                permissionsObject = permissionsObject,
                showDateSelector = checkoutMode != CheckoutMode.Shipments
            )
        )

        this.ldDisplayList.value = displayItems
    }

    /**
     * A new branch clears every chosen date, then reloads its payment terms.
     */
    fun setSelectedBranch(value: Branch) {
        ldSelectedBranch.value = value
        resetAllSelectedDates()
        fetchPaymentTerm()
    }

    private fun setMergedSelectedDate(date: Calendar?) {
        ldMergedSelectedDate.value = date
    }

    /**
     * In Shipments mode the date comes from the shipment whose cart id matches orderId, or null if
     * none matches. Both other modes return the shared date.
     */
    fun getSelectedDate(
        checkoutMode: CheckoutMode? = ldCheckoutMode.value,
        mergedSelectedDate: Calendar? = ldMergedSelectedDate.value,
        shipmentDetails: List<ShipmentDetails>? = ldShipmentsDetails.value?.data,
        orderId: String?
    ): Calendar? =
        if (checkoutMode == CheckoutMode.Shipments)
            shipmentDetails?.find { it.cart?.id == orderId }?.selectedDate else mergedSelectedDate

    internal fun fetchOrdersLineItems(
        cart: Cart? = ldCart?.value,
        status: Status = ldShipmentsDetails.value?.status ?: Status.LOADING
    ) {
        launchDataLoad {
            // Publishes the given status while keeping the old data, so existing rows stay visible
            // during the reload.
            ldShipmentsDetails.value = Resource(status, ldShipmentsDetails.value?.data, null)
            fetchOrdersLineItemsLoad(cart, status)
        }
    }

    private fun logCheckoutViewed() {
        eventLogger.logEvent(
            event = "Checkout Viewed",
            params = ldCart?.value?.cartProperties ?: emptyMap(),
            groups = mapOf(
                "Accounts" to (ldCart?.value?.branch?.accountId ?: ""),
                "Branches" to (ldCart?.value?.branch?.id ?: "")
            )
        )
    }

    private fun logOrderPlacedEvent() {
        eventLogger.logEvent(
            event = "Order Placed",
            params = ldCart?.value?.cartProperties ?: emptyMap(),
            groups = mapOf(
                "Accounts" to (ldCart?.value?.branch?.accountId ?: ""),
                "Branches" to (ldCart?.value?.branch?.id ?: "")
            )
        )
    }

    fun placeOrder(
        merge: MergeOrderType,
        mergedSelectedDate: Calendar? = ldMergedSelectedDate.value,
        paymentSelection: PaymentSelection? = ldPaymentSelection.value,
        useWalletBalance: Boolean? = ldUseWallet.value,
        branch: Branch? = ldSelectedBranch.value,
        checkoutMode: CheckoutMode? = ldCheckoutMode.value,
    ) {
        launchDataLoad {
            placeOrderAction(
                merge,
                paymentSelection,
                useWalletBalance,
                branch,
                mergedSelectedDate,
                checkoutMode
            )
        }
    }

    /**
     * Sends both the shared date and the per-cart date map, and lets the mode in PlaceOrderDetails
     * decide which applies. The events and ACTION_ORDER_PLACED fire only after
     * cartPresenter.placeOrder returns.
     */
    internal suspend fun placeOrderAction(
        merge: MergeOrderType,
        paymentSelection: PaymentSelection?,
        useWalletBalance: Boolean?,
        branch: Branch?,
        mergedSelectedDate: Calendar?,
        checkoutMode: CheckoutMode?
    ) {
        try {
            val placeOrderDetails = PlaceOrderDetails(
                checkoutMode ?: CheckoutMode.Default,
                mergedSelectedDate?.time,
                getSelectedDatesAsAMap()
            )
            val cart = cartPresenter.placeOrder(
                placeOrderDetails = placeOrderDetails,
                mergeOrder = merge,
                paymentMethod = paymentSelection?.paymentMethod,
                useWalletBalance = useWalletBalance,
                branch = branch
            )
            logOrderPlacedEvent()
            eventLogger.logEvent(
                "Purchase",
                cart?.toAdjustLogger()?.toMap(context),
                EventMode.ADJUST
            )
            addAction(ACTION_ORDER_PLACED, cart)
        } catch (e: Throwable) {
            // An ErrorResponse carrying the "only_one_order_per_day" code gets its own action. Any
            // other failure goes to handleAuthError.
            if (e is ErrorResponse && e.errorCodes.contains("only_one_order_per_day"))
                addAction(ACTION_SAME_DAY_ORDER, e)
            else
                handleAuthError(e)
        }
    }

    /**
     * Starts from the cart's maxLeadTime in MergeOrders mode, otherwise from the shipment's
     * firstDayToOrders, falling back to now, and adds days by lead time and hour. Lead 0 at 22:00
     * adds 2, lead 0 at 10:00 adds 1, lead 1 at 22:00 adds 2, and lead 1 at 10:00 or lead 2+ adds
     * 0.
     */
    fun generateFirstDateToOrder(
        shipmentDetails: ShipmentDetails?,
        cart: Cart? = ldCart?.value,
        checkoutMode: CheckoutMode? = ldCheckoutMode.value
    ): Calendar {
        Timber.d("generateFirstDateToOrder : $shipmentDetails")

        val firstDate =
            (if (checkoutMode == CheckoutMode.MergeOrders)
                cart?.maxLeadTime ?: Calendar.getInstance()
            else
                shipmentDetails?.cart?.firstDayToOrders
                    ?: Calendar.getInstance())

        val maxLeadTimeInDays =
            (if (checkoutMode == CheckoutMode.MergeOrders)
                cart?.maxLeadTimeInDays ?: 0
            else
                shipmentDetails?.cart?.leadTimeInDays ?: 0)

        // add changes the Calendar in place, so the returned object is the one read from the cart
        // or shipment whenever that value was present.
        firstDate.add(
            Calendar.DATE,
            when {
                maxLeadTimeInDays <= 1 && (maxLeadTimeInDays != 1 || firstDate.get(Calendar.HOUR_OF_DAY) >= 21) -> {
                    if (firstDate.get(Calendar.HOUR_OF_DAY) >= 21) 2 else 1
                }
                else -> 0
            }
        )

        return firstDate
    }

    fun setCartPresenter(cartPresenter: CartPresenter) {
        this.cartPresenter = cartPresenter
        // Removes the previous cart source before adding the new one, so the mediator never holds
        // two cart sources.
        ldCart?.let { ldDisplayList.removeSource(it) }
        this.ldCart = cartPresenter.provideCartLiveData()
        ldCart?.let { ldDisplayList.addSource(it) { onDisplayListUpdated() } }

        // Reads the cart value as it is right now. If it has not loaded yet, the date stays null
        // and shipments mode is false.
        ldMergedSelectedDate.value = ldCart?.value?.scheduledFor?.toCalendar()
        // Shipments mode means the cart has at least one sub-order; line items are loaded only in
        // that case.
        ldIsShipmentsMode.value = !ldCart?.value?.subOrders.isNullOrEmpty()

        if (ldIsShipmentsMode.value == true)
            fetchOrdersLineItems(ldCart?.value)

        logCheckoutViewed()
    }

    /**
     * Does nothing without a branch. The status defaults to the current branch status, so a reload
     * after SUCCESS keeps showing SUCCESS with the old data instead of LOADING.
     */
    fun fetchPaymentTerm(
        branch: Branch? = ldSelectedBranch.value,
        status: Status? = ldBranchDetails.value?.status,
        refreshLineItems: Boolean = false
    ) {
        launchDataLoad {
            if (branch == null) return@launchDataLoad
            ldBranchDetails.value = Resource(status ?: Status.LOADING, ldBranchDetails.value?.data, null)
            val branchDetails = withContext(ioDispatcher) { fetchPaymentTermBranchInfo(branch) }
            ldBranchDetails.value = Resource.success(branchDetails)
            if (refreshLineItems)
                refreshShipments()
        }
    }

    fun createCreditCardPayment(
        paymentSelection: PaymentSelection? = ldPaymentSelection.value,
        cart: Cart? = cartPresenter.provideCartLiveData().value,
        useWalletBalance: Boolean = ldUseWallet.value ?: false,
        mergedSelectedDate: Calendar? = ldMergedSelectedDate.value,
        branch: Branch? = ldSelectedBranch.value
    ) {
        launchDataLoad {
            val payment = withContext(ioDispatcher) {
                // Runs on ioDispatcher. The payment token from the result is sent with
                // ACTION_PAY_BY_CARD.
                createCreditCardPaymentObject(cart, mergedSelectedDate, paymentSelection, useWalletBalance, branch!!)
            }
            enforcePlaceOrder = true
            addAction(ACTION_PAY_BY_CARD, payment?.params?.token)
        }
    }

    fun canBack(): Boolean {
        return !enforcePlaceOrder
    }

    fun updateWalletUsage(checked: Boolean) {
        // Writes only on a real change, so the mediators do not rebuild the list for the same
        // value.
        if (ldUseWallet.value != checked)
            ldUseWallet.value = checked
    }

    fun updateMergeOrder(checked: Boolean) {
        if (ldMergeOrder.value != checked)
            ldMergeOrder.value = checked
    }

    fun updatePaymentMethod(
        paymentSelection: PaymentSelection?,
        cart: Cart? = ldCart?.value
    ) {
        ldPaymentSelection.value = paymentSelection

        val paymentMethod = paymentSelection?.paymentMethod

        // Logs null params when nothing is selected; otherwise the cart total is used, defaulting
        // to 0 cents.
        eventLogger.logEvent(
            "AddedPaymentInfo",
            if (paymentSelection == null || paymentMethod == null)
                null
            else
                paymentMethod.toAdjustLogger()?.copy(
                    value = cart?.combinedTotalCents ?: 0,
                    numItems = cart?.combinedItemCount
                )?.toMap(context),
            EventMode.ADJUST
        )
    }

    fun updateSelectedDates(
        orderId: String,
        date: Calendar?,
        checkoutMode: CheckoutMode? = ldCheckoutMode.value
    ) {
        Timber.d("updateSelectedDates : $orderId $date")

        // Outside Shipments mode the date goes to the shared field, where null clears it. In
        // Shipments mode a null date is ignored.
        if (checkoutMode != CheckoutMode.Shipments) {
            setMergedSelectedDate(date)
            return
        }

        if (date == null)
            return

        // Replaces only the shipment whose cart id matches and marks the result SUCCESS whatever
        // the previous status. With no shipment data this publishes success with null data.
        ldShipmentsDetails.value =
            Resource.success(
                ldShipmentsDetails
                    .value
                    ?.data
                    ?.map { details ->
                        details.copy(
                            selectedDate =
                            if (details.cart?.id == orderId)
                                date
                            else
                                details.selectedDate
                        )
                    }
            )
    }

    /**
     * Outside Shipments mode this returns a default instance built from the cart. In Shipments
     * mode it returns the first shipment still without a date, or null once all have one.
     */
    fun getOrderToValidate(
        shipmentDetails: List<ShipmentDetails>? = ldShipmentsDetails.value?.data,
        checkoutMode: CheckoutMode? = ldCheckoutMode.value
    ): ShipmentDetails? {
        return when {
            checkoutMode != CheckoutMode.Shipments -> getDefaultShipmentDetails()
            else -> shipmentDetails?.find { it.selectedDate == null }
        }
    }

    /**
     * Dates are checked first, then payment. A null result means the order can go ahead, while
     * CARD_PAYMENT sends it through the card flow. In Shipments mode an empty or null shipment
     * list counts as having all dates.
     */
    fun validate(
        paymentSelection: PaymentSelection? = ldPaymentSelection.value,
        shipmentDetails: List<ShipmentDetails>? = ldShipmentsDetails.value?.data,
        mergedSelectedDate: Calendar? = ldMergedSelectedDate.value,
        checkoutMode: CheckoutMode? = ldCheckoutMode.value
    ): ValidationENUM? {
        val containsNoDate = shipmentDetails?.any { it.selectedDate == null } ?: false

        return when {
            checkoutMode == CheckoutMode.Shipments && containsNoDate ->
                ValidationENUM.NO_DATE_SELECTED
            checkoutMode != CheckoutMode.Shipments && mergedSelectedDate == null ->
                ValidationENUM.NO_DATE_SELECTED
            paymentSelection == null ->
                ValidationENUM.NO_PAYMENT_METHOD_SELECTED
            paymentSelection.paymentMethod?.paymentTypeEnum == PaymentType.ONLINE ->
                ValidationENUM.CARD_PAYMENT
            else -> null
        }
    }

    fun clearCartValues() {
        cartPresenter.clearCartValue()
    }

    fun getDefaultShipmentDetails(cart: Cart? = ldCart?.value) =
        ShipmentDetails.getDefaultInstance(cart)

    private fun resetAllSelectedDates(
        shipmentDetails: Resource<List<ShipmentDetails>>? = ldShipmentsDetails.value
    ) {
        // The shared date is always cleared. Shipment dates are cleared only when the list is
        // non-empty and already SUCCESS.
        ldMergedSelectedDate.value = null

        shipmentDetails?.data?.map { it.copy(selectedDate = null) }?.let {
            if (it.isNotEmpty() && shipmentDetails.status == Status.SUCCESS)
                ldShipmentsDetails.value = Resource.success(it)
        }
    }

    internal fun refreshShipments(
        checkoutMode: CheckoutMode? = ldCheckoutMode.value
    ) {
        // The mode is read when the call is made, and Default mode skips the reload because it
        // shows no line items.
        launchDataLoad {
            if (checkoutMode != CheckoutMode.Default)
                fetchOrdersLineItems()
        }
    }

    private fun initDefaultValues() {
        // Settings and account load one after the other on ioDispatcher before the saved branch is
        // applied. Applying the branch goes through setSelectedBranch, which also starts
        // fetchPaymentTerm.
        launchDataLoad {
            settings = withContext(ioDispatcher) { settingsGateway.loadSettings() }
            userDetails = withContext(ioDispatcher) { authenticationGateway.loadCurrentAccount() }
            currentBranchPresenter.getSelectedBranch()?.let { setSelectedBranch(it) }
        }
    }
}
