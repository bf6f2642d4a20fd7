/*
 * Holds the state for a screen that lists alternatives to one product. Setting a current product
 * logs a view event and fetches its alternatives on the IO dispatcher, registers their cart counts
 * with the cart presenter, and stores the result in ldProducts. A mediator combines products,
 * permissions, user and cart counts into ldDisplayProducts as CatalogItem rows. Local broadcasts
 * either trigger a refetch or update brand request status in place. setCartPresenter must run
 * before any fetch, because the fetch's default arguments read the lateinit presenter.
 */
package com.melmerio.oneorder.ui.productalternatives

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
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.utils.extensions.updateRedBullRequestStatus
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.getCountById
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProductAlternativesViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT")
    private val ioDispatcher: CoroutineDispatcher,
    private val productsGateway: ProductsGateway,
    private val authenticationGateway: AuthenticationGateway,
    private val eventLogger: EventLogger
) : OOBaseViewModel(application), BaseBroadcastReceiver.BroadcastMessageListener {

    /**
     * Stays null until setCartPresenter runs, so a fetch before then sends a null cart id.
     */
    private var ldCart: LiveData<Cart>? = null
    /**
     * The display list is not emitted until this permission stream has a value.
     */
    private val ldPermissionsObject = authenticationGateway.listenToPermissions()

    internal val ldProducts = MutableLiveData<Resource<List<Product>?>?>()
    val ldDisplayProducts = MediatorLiveData<Resource<List<Any?>?>?>()

    val ldCurrentProduct = MutableLiveData<Product>()

    /**
     * Mirrors the presenter's count LiveData, so a cart change rebuilds the display rows.
     */
    private var ldProductCountList = MediatorLiveData<List<ProductCount>>()
    val ldUser = MutableLiveData<UserDetails?>()

    /**
     * Forwards matching broadcasts to onReceiveMessage. It is registered in init and unregistered
     * in onCleared.
     */
    private val broadcastReceiver = BaseBroadcastReceiver(this)
    private lateinit var cartPresenter: CartPresenter

    init {
        initMediator()
        initDefaultValues()
        initBroadcast()
    }

    private fun initMediator() {
        // Each source ignores its own emitted value. onDisplayProductsUpdated rereads all four
        // sources through its default arguments.
        ldDisplayProducts.addSource(ldProducts) { onDisplayProductsUpdated() }
        ldDisplayProducts.addSource(ldPermissionsObject) { onDisplayProductsUpdated() }
        ldDisplayProducts.addSource(ldUser) { onDisplayProductsUpdated() }
        ldDisplayProducts.addSource(ldProductCountList) { onDisplayProductsUpdated() }
    }

    private fun initBroadcast() {
        val filter = IntentFilter("ACTION_PRODUCT_UPDATED")
        filter.addAction("ACTION_CART_DUPLICATED")
        filter.addAction("action_red_bull_request_created")
        LocalBroadcastManager.getInstance(getApplication())
            .registerReceiver(broadcastReceiver, filter)
    }

    override fun onCleared() {
        LocalBroadcastManager.getInstance(getApplication())
            .unregisterReceiver(broadcastReceiver)
        super.onCleared()
    }

    override fun onReceiveMessage(context: Context?, intent: Intent?) {
        if (intent == null) return
        when (intent.action) {
            "action_red_bull_request_created" ->
                updateRedBullRequest(intent)

            "ACTION_PRODUCT_UPDATED" ->
                if (intent.extras?.getString("KEY_UPDATE_SOURCE") != "SOURCE_SEARCH") {
                    refreshDisplayList()
                }

            "ACTION_CART_DUPLICATED" -> refreshDisplayList()
        }
    }

    private fun updateRedBullRequest(
        intent: Intent,
        products: Resource<List<Product>?>? = ldProducts.value
    ) {
        // A missing brand extra becomes an empty id.
        val brandId = intent.extras?.getString("key_brand_id").orEmpty()
        // This always writes a success status, even if the previous value was loading or an error.
        // If nothing was loaded yet, the data is null.
        ldProducts.value =
            Resource.success(products?.data?.updateRedBullRequestStatus(brandId))
    }

    fun setCartPresenter(cartPresenter: CartPresenter) {
        this.cartPresenter = cartPresenter
        ldCart = cartPresenter.provideCartLiveData()
        try {
            // The same source is removed before it is added again. Calling setCartPresenter a
            // second time then does not hit MediatorLiveData's rule against re-adding a source
            // with a different observer.
            ldProductCountList.removeSource(cartPresenter.provideProductCartCount())
            ldProductCountList.addSource(cartPresenter.provideProductCartCount()) {
                ldProductCountList.value = it
            }
        } catch (t: Throwable) {
            // Any failure here is logged only, and the count mirror keeps its earlier source, if
            // it had one.
            Timber.e(t)
        }
    }

    fun setCurrentProduct(product: Product?) {
        // A null product leaves the current product, the log and the list untouched.
        if (product == null) return
        ldCurrentProduct.value = product
        eventLogger.logEvent(
            "Product Alternatives Viewed",
            product.eventLog(null)
        )
        fetchProductAlternatives()
    }

    private fun onDisplayProductsUpdated(
        products: Resource<List<Product>?>? = ldProducts.value,
        productCountList: List<ProductCount>? = ldProductCountList.value,
        permissionsObject: PermissionsObject? = ldPermissionsObject.value,
        user: UserDetails? = ldUser.value
    ) {
        // Until permissions arrive, ldDisplayProducts keeps its previous value.
        if (permissionsObject == null) {
            return
        }
        // A null resource or a LOADING status falls to the else branch and maps to loading.
        ldDisplayProducts.value = when (products?.status) {
            Status.ERROR -> Resource.error(products.error)
            Status.ERROR_LOADING -> Resource.errorLoading()
            Status.SUCCESS -> Resource.success(
                createDisplayList(products.data, productCountList, permissionsObject, user)
            )
            else -> Resource.loading()
        }
    }

    private fun createDisplayList(
        products: List<Product>?,
        productCountList: List<ProductCount>?,
        permissionsObject: PermissionsObject,
        user: UserDetails?
    ): List<Any>? {
        // isLoggedIn is true when a user is loaded. isAdmin falls back to false, so a logged-out
        // user is never treated as an admin.
        return products?.map {
            CatalogItem(
                product = it,
                productCount = productCountList?.getCountById(it.id.orEmpty()),
                permissions = permissionsObject,
                isUserLoggedIn = user != null,
                isAdmin = user?.isAdmin ?: false
            )
        }
    }

    fun getProductCartCount(product: Product): ProductCount? {
        // This reads the presenter's LiveData directly rather than the mirrored
        // ldProductCountList.
        return cartPresenter.provideProductCartCount().value
            ?.getCountById(product.id.orEmpty())
    }

    fun refreshDisplayList(product: Product? = ldCurrentProduct.value) {
        fetchProductAlternatives(product)
    }

    internal fun updateProduct(product: Product, inWarehouse: Boolean) {
        // The row is found by product id and its product flags are changed in place. No new value
        // is emitted; a listener learns of the change through ACTION_ITEM_UPDATED with the row
        // index. An id that is not in the list gives index -1, which returns early.
        synchronized(ldDisplayProducts) {
            val displayList = ldDisplayProducts.value ?: return
            val itemToUpdate =
                displayList.data?.indexOfFirst { it is CatalogItem && product.id == it.product.id }
            if (itemToUpdate == null || itemToUpdate < 0) return
            (displayList.data?.get(itemToUpdate) as? CatalogItem)?.run {
                this.product.inUserProduct = inWarehouse
                this.product.inBranchProduct = inWarehouse
                addAction(ACTION_ITEM_UPDATED, itemToUpdate)
            }
        }
    }

    private fun initDefaultValues() {
        viewModelScope.launch {
            ldUser.value = authenticationGateway.loadCurrentAccount()
        }
    }

    /**
     * The defaults are evaluated on each call, so refreshDisplayList picks up the current product,
     * cart, branch and previous status.
     */
    fun fetchProductAlternatives(
        currentProduct: Product? = ldCurrentProduct.value,
        cart: Cart? = ldCart?.value,
        branchId: String? = cartPresenter.getBranchId(),
        status: Status? = ldProducts.value?.status
    ) {
        viewModelScope.launch {
            // The previous status is passed into the loading state.
            ldProducts.value = Resource.loading(status = status)
            try {
                val products = withContext(ioDispatcher) {
                    // A missing current product or id throws here. The catch below turns that into
                    // an error resource.
                    productsGateway.fetchProductAlternatives(currentProduct?.id!!, cart?.id, branchId)
                }
                // Counts are handed to the presenter before success is posted. A missing quantity
                // counts as 0.0 and a missing sold-by-piece flag as false.
                cartPresenter.addProductCountList(products.map { product ->
                    ProductCount.newInstance(product,
                        product.quantityInOrder ?: 0.0,
                        product.itemInOrderSoldByPiece ?: false)
                })
                ldProducts.value = Resource.success(products)
            } catch (t: Throwable) {
                printThrowable(t)
                ldProducts.value = Resource.error(t)
            }
        }
    }

    fun onProductBranchesUpdated(product: Product, branches: List<Branch>) {
        viewModelScope.launch {
            // An empty branch list marks the product as not in the warehouse; any branch marks it
            // as present.
            val isInWarehouse = branches.isNotEmpty()
            updateProduct(product, isInWarehouse)
        }
    }

    companion object {

        const val SOURCE_ALTERNATIVES = "SOURCE_ALTERNATIVES"

        /**
         * This is the action name updateProduct attaches with the changed row's index.
         */
        const val ACTION_ITEM_UPDATED = "ACTION_ITEM_UPDATED"
    }
}
