package com.melmerio.oneorder.ui.helper.cart

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorlerex.utils.extensions.toArrayList
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.eventlogger.EventMode
import com.melmerio.oneorder.gateways.gateways.interfaces.CartGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.OrdersGateway
import com.melmerio.oneorder.ui.checkout.dateselection.models.CheckoutMode
import com.melmerio.oneorder.ui.checkout.dateselection.models.PlaceOrderDetails
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.LineItem
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.getCountById
import com.melmerio.oneorder.vo.payment.PaymentMethod
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

class ICartPresenter @Inject constructor(
    internal val cartGateway: CartGateway,
    private val ordersGateway: OrdersGateway,
    @param:Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val eventLogger: EventLogger
) : CartPresenter {
    private var branch: Branch? = null
    private lateinit var id: String
    private lateinit var mode: CartMode

    private val ldCart: MutableLiveData<Cart> = MutableLiveData()

    private val ldProductCartCount: MutableLiveData<List<ProductCount>> = MutableLiveData()

    init {
        Timber.d("ICartPresenter init: $this")
        // Starting from an empty list, so observers never see null counts.
        ldProductCartCount.value = emptyList()
    }

    override fun initCartMode(mode: CartMode, id: String?, branch: Branch?) {
        Timber.d("ICartPresenter initCartMode: $this branchId: $id")
        this.id = id ?: ""
        this.mode = mode
        this.branch = branch
        clearCartValue()
    }

    override fun provideCartLiveData(): LiveData<Cart> {
        return ldCart
    }

    override fun provideProductCartCount(): LiveData<List<ProductCount>> {
        return ldProductCartCount
    }

    /**
     * Creates a cart at the backend for the given branchId.
     * Only allowed in [CartMode.MODE_BRANCH] and for the branch set at present.
     * @param branchId to create cart for.
     * @return [Cart] created at the backend and value is also set in live data [ldCart]
     */
    override suspend fun createCart(branchId: String): Cart? {
        if (mode != CartMode.MODE_BRANCH) throw RuntimeException("mode must be MODE_BRANCH to make this action")
        // A null id is stored as "", so a null branchId never matches and this throws.
        if (branchId != id) throw RuntimeException("you are trying to create cart for different branch")

        val cart = withContext(ioDispatcher) {
            cartGateway.createCart(branchId)
        }
        setCart(cart)
        delay(100)
        return cart
    }

    override fun setCartValue(newCart: Cart) {
        setCart(newCart, isThreadSafe = false)
    }

    override fun getBranchId(): String {
        // In MODE_BRANCH, id is the branch id. In MODE_ORDER it is an order id, so the branch
        // comes from the loaded cart.
        return if (mode == CartMode.MODE_BRANCH) id else ldCart.value?.branch?.id ?: ""
    }

    /**
     * Private function that updates the value of [ldCart]
     * @param newCart
     * @param isThreadSafe posts the value instead of setting it directly
     */
    private fun setCart(newCart: Cart?, isThreadSafe: Boolean = false) {
        if (newCart != null) {
            if (ldCart.value?.id != null) {
                // In MODE_ORDER a loaded cart can only be replaced by one with the same id, or
                // cleared with null.
                if (mode == CartMode.MODE_ORDER && newCart.id != ldCart.value?.id) throw RuntimeException("mode is MODE_ORDER and you are trying to put cart with different id")
            }
        }
        // postValue may be called from any thread. Setting value directly must happen on the main
        // thread, which setCartValue always does.
        synchronized(ldCart) {
            if (isThreadSafe)
                ldCart.postValue(newCart)
            else
                ldCart.value = newCart
        }

        // Clearing the cart also empties the per-product counts.
        if (newCart == null) {
            clearProductsCount()
        }
    }

    private fun clearProductsCount() {
        synchronized(ldProductCartCount) {
            ldProductCartCount.value = listOf()
        }
    }

    /**
     * Fetches the cart from backend for the id set at present
     * (the order with that id in [CartMode.MODE_ORDER]).
     * The fetched value is set in [ldCart].
     * Works in background thread supplied by [ioDispatcher].
     * @return [Cart] if fetched else null
     */
    override suspend fun fetchCart(): Cart? {
        Timber.d("ICartPresenter fetchCart: $this branchId: $id")
        val cart = withContext(ioDispatcher) {
            // In MODE_ORDER, id is the order id, and the order is loaded as the cart.
            if (mode == CartMode.MODE_BRANCH) cartGateway.fetchCart(id, true)
            else ordersGateway.fetchOrderById(id)
        }
        setCart(cart)

        return cart
    }


    /**
     * just removes the Cart object from STORE and clears the product counts
     * does not touch the backend
     * It does not call the api.
     */
    override fun clearCartValue() {
        // The posted values are applied later on the main thread. A value set directly in the
        // meantime is overwritten by them.
        ldCart.postValue(null)
        ldProductCartCount.postValue(listOf())
    }

    /**
     * Update a specific product's count in the cart.
     * Adds the same to the list stored in ldProductCartCount
     * @param productCount
     */
    private fun addProductCount(productCount: ProductCount) {
        synchronized(ldProductCartCount) {
            val list: MutableList<ProductCount> = addProductCountToList(productCount)
            ldProductCartCount.value = list
        }
    }

    /**
     * Goes through the list updates the items if count is updated as per lastUpdate date.
     * @param productCountList
     */
    override fun addProductCountList(productCountList: List<ProductCount>) {
        synchronized(ldProductCartCount) {
            val list: MutableList<ProductCount> =
                ldProductCartCount.value?.toArrayList() ?: arrayListOf()
            productCountList.forEach { productCount ->
                addProductCountToList(productCount, list)
            }
            ldProductCartCount.value = list
        }
    }

    private fun addProductCountToList(
        productCount: ProductCount,
        list: MutableList<ProductCount> = ldProductCartCount.value?.toArrayList() ?: arrayListOf()
    ): MutableList<ProductCount> {
        val existingCount: ProductCount? = list.firstOrNull { it.productId == productCount.productId }
        // Only a strictly newer lastUpdate replaces an entry. With equal timestamps, the existing
        // entry is kept.
        if (existingCount == null || existingCount.lastUpdate < productCount.lastUpdate) {
            existingCount?.let {
                list.remove(existingCount)
            }
            list.add(productCount)
        }
        return list
    }

    /**
     * Creates a lineItem for a given [product] with [count]
     * a lineItem if already exists gets updated.
     * @param product for which lineItem has to be created.
     * @param count
     * @return the created or updated [LineItem]
     */
    override suspend fun createLineItem(
        product: Product,
        count: Int,
        sourceType: String,
        sourceId: String,
        sellByPiece: Boolean,
        context: Context
    ): LineItem? {
        return createLineItem(
            product,
            count,
            sourceType,
            sourceId,
            ldCart.value,
            sellByPiece,
            context,
        )
    }

    /**
     * Private method that updates or creates a lineItem.
     * @param product for which lineItem has to be created.
     * @param count
     * @param cart the lineItem is added to.
     */

    private suspend fun createLineItem(
        product: Product,
        count: Int,
        sourceType: String,
        sourceId: String,
        cart: Cart?,
        sellByPiece: Boolean,
        context: Context,
        oldCount:
          Int = ldProductCartCount.value?.getCountById(product.id ?: "")?.countInCart ?: 0
    ): LineItem? {
        // Without a cart, updateCart fetches or creates one and this call is retried through the
        // public overload, which reads ldCart again. Outside MODE_BRANCH, createCart throws
        // instead.
        if (cart == null) {
            //cart is null so can't make change to the products.
            updateCart()
            if (ldCart.value == null) return null
            return createLineItem(
                product,
                count,
                sourceType,
                sourceId,
                sellByPiece,
                context
            )
        }

        // Quantity sent to the backend depends on pricing. For a weight-priced item sold by piece
        // it is count times the standardized unit size. For other non-weight items it is the plain
        // count. Otherwise it is count times the average case weight, so 3 cases at 2.5 gives 7.5.
        val newProductCount = when {
            product.pricedBy == "weight" && sellByPiece -> count * product.unitSizeStandardized()
            product.pricedBy != "weight" -> count.toDouble()
            else -> count * product.averageCaseWeight
        }
        val lineItem = withContext(ioDispatcher) {
            // A count of 0 gives 0.0 in every branch, and the line item is deleted rather than
            // added.
            if (newProductCount == 0.0)
                deleteLineItem(
                    product,
                    cart.branch?.id ?: "",
                    cart
                )
            else {
                cartGateway.addItemsToCart(
                    cart.id ?: "",
                    product,
                    cart.branch?.id ?: "",
                    newProductCount,
                    sourceType,
                    sourceId,
                    sellByPiece
                )
            }
        }
        // Re-fetched so the cart carries the backend's totals. A null result clears both cart and
        // counts.
        ldCart.value = fetchCart()
        if (ldCart.value == null) {
            clearCartValue()
        } else {
            addProductCount(ProductCount.newInstance(product, newProductCount, sellByPiece))
        }
        // Uses the raw count (pieces or cases), not newProductCount. For example, oldCount 2 and
        // count 5 logs 3 added. A removal is logged as a negative quantity.
        val changeInProduct = count - oldCount
        val eventLogMap = product.eventLog(changeInProduct).toMutableMap()
        val eventLogBranch = branch?.groupsLog() ?: emptyMap()
        if (sourceType != null) {
            eventLogMap["Line Item Source Type"] = sourceType
        }
        if (sourceId != null) {
            eventLogMap["Line Item Source Id"] = sourceId
        }
        if (changeInProduct > 0) {
            eventLogMap["Product Quantity Added"] = changeInProduct.toFloat()
            eventLogger.logEvent("Product Added To Cart", eventLogMap, eventLogBranch)
        } else if (changeInProduct < 0) {
            eventLogMap["Product Quantity Removed"] = changeInProduct.toFloat()
            eventLogger.logEvent("Product Removed From Cart", eventLogMap, eventLogBranch)
        }
        // Logged on every call, even when the count did not change.
        val adjustLoggerMap = lineItem?.toAdjustLogger()?.toMap(context).orEmpty()
        eventLogger.logEvent("AddToCart", adjustLoggerMap, EventMode.ADJUST)
        return lineItem
    }

    /**
     * Deletes the lineItem of a given [product] from the cart and its sub orders.
     * @param product whose lineItem has to be deleted.
     * @param branchId
     * @param cart
     * @return the deleted [LineItem] with quantity 0.
     */
    internal suspend fun deleteLineItem(product: Product?, branchId: String?, cart: Cart?): LineItem? {
        // The cart id comes first, followed by each sub-order id, joined as "c1,s1,s2". A missing
        // id becomes an empty segment.
        val orderIds = mutableListOf<String>(cart?.id ?: "").apply {
            addAll(cart?.subOrders?.map { it.id ?: "" } ?: arrayListOf())
        }
        return cartGateway.deleteLineItem(
            productId = product?.id ?: "",
            orderId = orderIds.joinToString(separator = ","),
            branchId = branchId ?: ""
        )?.copy(quantity = 0.0)
    }

    /**
     * Checks if cart already exists for a branch.
     * Creates the cart if not exists.
     */
    private suspend fun updateCart() {
        val cart = fetchCart()
        // createCart(id) succeeds only in MODE_BRANCH.
        if (cart != null) return
        else createCart(id)
    }

    override suspend fun deleteCart() {
        deleteCart(ldCart.value)
    }

    private suspend fun deleteCart(cartToBeDeleted: Cart?) {
        // With no cart loaded, nothing is sent to the backend.
        if (cartToBeDeleted == null) return
        withContext(ioDispatcher) {
            cartGateway.deleteCart(cartToBeDeleted.branch?.id ?: "", cartToBeDeleted)
        }
    }

    override suspend fun placeOrder(
        placeOrderDetails: PlaceOrderDetails,
        mergeOrder: MergeOrderType,
        paymentMethod: PaymentMethod?,
        useWalletBalance: Boolean?,
        branch: Branch?
    ): Cart? {
        // Requires a loaded cart and throws NullPointerException otherwise.
        return placeOrder(
            ldCart.value!!,
            placeOrderDetails,
            mergeOrder,
            paymentMethod,
            useWalletBalance,
            branch
        )
    }

    private suspend fun placeOrder(
        cart: Cart,
        placeOrderDetails: PlaceOrderDetails,
        mergeOrder: MergeOrderType,
        paymentMethod: PaymentMethod?,
        useWalletBalance: Boolean?,
        branch: Branch?
    ): Cart? {
        return withContext(ioDispatcher) {
            // In Shipments mode, the main cart takes the date selected for its own id. Any other
            // mode uses the shared mergeDate.
            val dateSelected = when (placeOrderDetails.checkoutMode) {
                CheckoutMode.Shipments -> placeOrderDetails.selectedDates?.get(cart.id)?.time
                else -> placeOrderDetails.mergeDate
            }
            // Sub-orders always take their own selected date, or null when none was chosen.
            val subOrdersWithMergeDates = cart.subOrders?.map { subCart ->
                subCart.copy(scheduledFor = placeOrderDetails.selectedDates?.get(subCart.id)?.time)
            }
            val mergeDate = placeOrderDetails.mergeDate
            val checkoutMode = placeOrderDetails.checkoutMode
            val checkoutCart = cart.copy(
                scheduledFor = dateSelected,
                subOrders = subOrdersWithMergeDates,
                checkoutMode = checkoutMode,
                mergeDate = mergeDate
            )
            cartGateway.placeOrder(checkoutCart, mergeOrder, paymentMethod, useWalletBalance, branch)

        }
    }
}
