/*
 * Drives a product search screen. Each search-text change goes through a 300 ms debounce, and each
 * non-empty query gets its own paging source and executor, whose pages load on productsScope with
 * the network work on ioDispatcher. ldDisplayProducts merges product pages, permissions, user and
 * cart counts into catalog rows. ldPopularSearchDisplay shows recent and popular suggestions.
 * Local broadcasts patch or refresh the loaded list, and cart changes push the new cart id into
 * the paging source. setCartPresenter must run before a page finishes loading, because
 * fetchProducts and getProductCartCount use the lateinit cartPresenter.
 */
package com.melmerio.oneorder.ui.search

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorlerex.model.LoadingItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.BaseBroadcastReceiver
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsSearchGateway
import com.melmerio.oneorder.gateways.pagination.ProductSearchPagingSource
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.utils.extensions.generateCatalogItem
import com.melmerio.oneorder.utils.extensions.updateProductsRedBullRequestStatus
import com.melmerio.oneorder.utils.extensions.updateWarehouse
import com.melmerio.oneorder.utils.operators.DebounceOperator
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.EmptySearchModel
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.SearchTextObject
import com.melmerio.oneorder.vo.SearchTextResponse
import com.melmerio.oneorder.vo.SearchTextType
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.getCountById
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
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

class ProductsSearchViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT") internal val ioDispatcher: CoroutineDispatcher,
    private val productsGateway: ProductsGateway,
    internal
    val authenticationGateway: AuthenticationGateway,
    internal val searchGateway: ProductsSearchGateway,
    private val branchGateway: BranchGateway
) : OOBaseViewModel(application), BaseBroadcastReceiver.BroadcastMessageListener {

    /**
     * Kept so its forever observer can be detached when the presenter changes and in onCleared.
     */
    private var ldCart: LiveData<Cart>? = null
    private val cartObserver = Observer<Cart?> { onCartUpdated(it) }
    /**
     * Last cart id pushed to the paging source, so a cart emission with the same id does nothing.
     */
    private var pagingCartId: String? = null
    internal lateinit var cartPresenter: CartPresenter
    private var pagingSource: ProductSearchPagingSource? = null
    internal var pagingExecutor: PagingExecutor<Product, String>? = null
    private val debounceOperator = DebounceOperator<String>(300L)
    val ldSearchText = MutableLiveData<String?>()
    internal val ldProductsList = MutableLiveData<PagingData<Product, String>>()
    /**
     * Separate from viewModelScope so refreshDisplayList can cancel only in-flight page loads
     * through cancelChildren without ending the scope itself.
     */
    internal val productsScope = CoroutineScope(Job() + Dispatchers.Main)
    private val ldProductCountList = MediatorLiveData<List<ProductCount>>()
    val ldUser = MutableLiveData<UserDetails>()
    private val ldPermissions = authenticationGateway.listenToPermissions()
    val ldDisplayProducts = MediatorLiveData<PagingData<Any, String>>()
    /**
     * Read once when the view model is built, then passed to every new paging source.
     */
    var branchId : String? = branchGateway.loadCurrentBranchId()
    private val broadcastReceiver = BaseBroadcastReceiver(this)
    val ldShowSearch = MutableLiveData<Boolean>()
    val ldSearchTextResponse = MutableLiveData<Resource<SearchTextResponse>>()
    val ldPopularSearchDisplay = MediatorLiveData<List<Any>>()

    init {
        initDefaultValues()
        initMediatorLiveData()
        initBroadcast()
    }

    private fun initBroadcast() {
        val filter = IntentFilter("ACTION_PRODUCT_UPDATED").also {
            it.addAction("ACTION_CART_DUPLICATED")
            it.addAction("action_red_bull_request_created")
        }
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(broadcastReceiver, filter)
    }

    /**
     * These observers and the receiver are not tied to a lifecycle, so they must be released here
     * or they outlive the view model.
     */
    override fun onCleared() {
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(broadcastReceiver)
        productsScope.cancel()
        ldCart?.removeObserver(cartObserver)
        super.onCleared()
    }

    private fun initMediatorLiveData() {
        // Any of the four sources re-runs onDisplayItemsUpdated, which reads the current value of
        // every source through its default arguments.
        ldDisplayProducts.addSource(ldPermissions) { onDisplayItemsUpdated() }
        ldDisplayProducts.addSource(ldProductsList) { onDisplayItemsUpdated() }
        ldDisplayProducts.addSource(ldUser) { onDisplayItemsUpdated() }
        ldDisplayProducts.addSource(ldProductCountList) { onDisplayItemsUpdated() }
        ldPopularSearchDisplay.addSource(ldSearchTextResponse) {
            onPopularSearchUpdated(it)
        }
    }

    /**
     * A null text becomes "" before it reaches the debouncer, so only the settled text reaches
     * updateProductsFlow.
     */
    internal fun onSearchTextUpdated(searchText: String?) {
        debounceOperator.debounce(searchText ?: "") { updateProductsFlow(it) }
    }

    /**
     * Empty text shows the suggestions and publishes an empty success page. Non-empty text builds
     * a new source and executor with the current cart id and branch, then reloads from the first
     * page.
     */
    private fun updateProductsFlow(
        searchText: String? = ldSearchText.value,
        cart: Cart? = ldCart?.value
    ) {
        ldShowSearch.value = searchText.isNullOrEmpty()
        if (!searchText.isNullOrEmpty()) {
            val cartId = cart?.id
            pagingSource = ProductSearchPagingSource(productsGateway, searchText, cartId,branchId)
            pagingExecutor = PagingExecutor(pagingSource!!)
            refreshDisplayList()
        } else {
            ldProductsList.value = PagingData.success(emptyList(), null)
        }
    }

    /**
     * A null currentData means the first page. When canLoadMore is false nothing is emitted.
     */
    private fun fetchProducts(
        currentData: PagingData<Product, String>?,
        status: Status? = ldProductsList.value?.status
    ) {
        productsScope.launch {

            try {
                if (pagingExecutor!!.canLoadMore(currentData)) {
                    // The loading state keeps the previous data, so rows already shown stay
                    // visible while the next page loads.
                    ldProductsList.value = PagingData.loading(currentData, status)
                    productsScope.coroutineContext.ensureActive()
                    val productsPagingData = withContext(ioDispatcher) {
                        pagingExecutor!!.fetchData(currentData)
                    }
                    // A query replaced during the IO call is cancelled here, so its late result
                    // can't overwrite the newer query's list.
                    productsScope.ensureActive()
                    // Each product on the new page becomes a ProductCount, with 0.0 and false
                    // standing in for a missing order quantity or sold-by-piece flag, and these
                    // seed the cart presenter.
                    productsPagingData.latestPage.map {
                        ProductCount.newInstance(
                            it,
                            it.quantityInOrder ?: 0.0,
                            it.itemInOrderSoldByPiece ?: false
                        )
                    }.let(cartPresenter::addProductCountList)
                    ldProductsList.value = productsPagingData
                }
            } catch (throwable: Throwable) {
                // Cancellation from a newer query is not shown as an error, but every throwable
                // still goes to checkInvalidAuth.
                if (throwable !is CancellationException) {
                    ldProductsList.value = PagingData.error(error = throwable)
                }
                checkInvalidAuth(throwable)
            }
        }
    }

    // Display logic
    private fun onDisplayItemsUpdated(permissionsObject: PermissionsObject? = ldPermissions.value, productsPagingData: PagingData<Product, String>? = ldProductsList.value, user: UserDetails? = ldUser.value, productCountList: List<ProductCount>? = ldProductCountList.value, searchText: String? = ldSearchText.value) {
        // The mediator itself is the lock, so rebuilds of the display list never interleave.
        synchronized(ldDisplayProducts) {
            // Example: a SUCCESS page with no items and text "abc" shows a single
            // EmptySearchModel("abc"). With empty text the empty page goes through
            // generateCatalogItem instead.
            val isSetNoResultEmptyState =
                productsPagingData?.status == Status.SUCCESS && productsPagingData.list.isEmpty() && !searchText.isNullOrEmpty()
            if (isSetNoResultEmptyState) {
                val displayEmptyList = mutableListOf<Any>(EmptySearchModel(searchText!!))
                ldDisplayProducts.value = PagingData.success(displayEmptyList, null)
            } else {
                // With no paging data yet, the display list is left unchanged.
                productsPagingData?.let { paginatedProducts ->
                    val paginatedDisplayList = paginatedProducts.generateCatalogItem(
                        (context),
                        permissionsObject ?: PermissionsObject(),
                        user,
                        productCountList
                    )
                    ldDisplayProducts.value = paginatedDisplayList
                }
            }
        }
    }

    /**
     * Cancels running loads but keeps productsScope usable, then restarts from the first page.
     */
    fun refreshDisplayList() {
        productsScope.coroutineContext.cancelChildren()
        fetchProducts(null)
    }

    // BroadcastMessageListener
    override fun onReceiveMessage(context: Context?, intent: Intent?) {
        // When a product-updated intent is marked with SOURCE_SEARCH, no refresh happens. A
        // duplicated cart refreshes only after a search has created pagingExecutor, since
        // fetchProducts dereferences it with !!.
        when {
            intent?.action == "action_red_bull_request_created" -> {
                updateRedBullRequest(intent)
            }
            intent?.action == "ACTION_PRODUCT_UPDATED" && intent.extras?.getString("KEY_UPDATE_SOURCE") != SOURCE_SEARCH -> {
                refreshListIfNeeded(intent)
            }
            intent?.action == "ACTION_CART_DUPLICATED" -> if (pagingExecutor != null) refreshDisplayList()
        }
    }

    /**
     * Applies the brand id from the intent extras to the loaded products, without reloading the
     * list.
     */
    private fun updateRedBullRequest(
        intent: Intent?,
        displayList: PagingData<Product, String>? = ldProductsList.value
    ) {
        val brandId = intent?.extras?.getString("key_brand_id") ?: ""
        ldProductsList.value = displayList?.updateProductsRedBullRequestStatus(brandId)
    }

    /**
     * Refreshes only when the updated product id matches a product that is already loaded.
     */
    private fun refreshListIfNeeded(intent: Intent?) {
        val productExists =
            ldProductsList.value?.list?.firstOrNull { it.id == intent?.extras?.getString("KEY_PRODUCT_ID") }
        if (productExists != null) refreshDisplayList()
    }

    fun setCartPresenter(cartPresenter: CartPresenter) {
        this.cartPresenter = cartPresenter
        // Detaches the previous cart LiveData before observing the new one, so a repeated call
        // does not leave two observers.
        ldCart?.removeObserver(cartObserver)
        ldCart = cartPresenter.provideCartLiveData().also {
            it.observeForever(cartObserver)
        }
        try {
            // Removing before adding avoids the exception MediatorLiveData throws when the same
            // source is added again with a new observer. Any failure is only logged.
            ldProductCountList.removeSource(cartPresenter.provideProductCartCount())
            ldProductCountList.addSource(cartPresenter.provideProductCartCount()) { ldProductCountList.value = it }

        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * Changes only the cart id used by the paging source for later loads. It does not reload pages
     * already shown.
     */
    private fun onCartUpdated(cart: Cart?) {
        if (pagingCartId != cart?.id) {
            pagingCartId = cart?.id
            pagingSource?.updateCartId(cart?.id)
        }
    }

    /**
     * Passing the current list as currentData makes the executor load the page after it.
     */
    fun fetchProductsNextPage(pagingData: PagingData<Product, String>? = ldProductsList.value) =
        fetchProducts(pagingData)

    /**
     * The "" reaches onSearchTextUpdated through the observer, which leads to the empty
     * suggestions state.
     */
    fun clearSearch() {
        ldSearchText.value = ""
    }

    /**
     * Returns null until the presenter has published counts. A product with a null id is looked up
     * as "".
     */
    fun getProductCartCount(product: Product) =
        cartPresenter.provideProductCartCount().value?.getCountById(product.id ?: "")


    /**
     * Example: recent [a] with popular [] gives [RECENT, a, POPULAR]. The POPULAR header is always
     * added, but RECENT appears only when there are recent searches.
     */
    private fun onPopularSearchUpdated(resource: Resource<SearchTextResponse>) {
        when {
            resource.status == Status.ERROR -> {
                ldPopularSearchDisplay.value = emptyList()
            }
            resource.status == Status.LOADING -> {
                // Four placeholder rows stand in for the suggestions while they load.
                ldPopularSearchDisplay.value = listOf(
                    LoadingItem(),
                    LoadingItem(),
                    LoadingItem(),
                    LoadingItem()
                )
            }
            else -> {
                val list = mutableListOf<Any>()
                val recentSearches = resource.data?.recentSearches ?: emptyList()
                val popularSearches = resource.data?.popularSearches ?: emptyList()
                if (recentSearches.isNotEmpty()) {
                    list.add(SearchTextType.RECENT)
                    list.addAll(recentSearches)
                }
                list.add(SearchTextType.POPULAR)
                list.addAll(popularSearches)
                ldPopularSearchDisplay.value = list
            }
        }
    }

    /**
     * Setting the text starts a search through the same observer that typing uses.
     */
    fun selectSearchText(item: SearchTextObject) {
        ldSearchText.value = item.text
    }

    /**
     * The previous status goes into the loading resource. Whether an account is loaded decides the
     * argument to fetchSearchTexts.
     */
    fun fetchSearchTextList(status: Status? = ldSearchTextResponse.value?.status) {
        viewModelScope.launch {
            ldSearchTextResponse.value = Resource.loading(status = status)
            try {
                val loggedUser = authenticationGateway.loadCurrentAccount()
                val isUserLogged = loggedUser != null
                val response = withContext(ioDispatcher) {
                    searchGateway.fetchSearchTexts(isUserLogged)
                }
                ldSearchTextResponse.value =
                    Resource.success(response)
            } catch (throwable: Throwable) {
                ldSearchTextResponse.value = Resource.error(error = throwable)
            }
        }
    }

    /**
     * The text observer is attached before updateProductsFlow runs. With no text yet, that call
     * shows the search suggestions and publishes an empty page, then the suggestion list is
     * requested.
     */
    private fun initDefaultValues() {
        viewModelScope.launch {
            ldUser.value = authenticationGateway.loadCurrentAccount()
            ldShowSearch.value = true
            ldSearchText.observeForever(::onSearchTextUpdated)
            updateProductsFlow()
            fetchSearchTextList()
        }
    }

    /**
     * A position of zero or more means the product was found in the display list, and the screen
     * is told which row to redraw.
     */
    fun onProductBranchesUpdated(product: Product, branches: List<Branch>) {
        viewModelScope.launch {
            val hasBranch = branches.isNotEmpty()
            val updatedAdapterPosition =
                product.updateWarehouse(ldDisplayProducts, ldDisplayProducts.value?.list, hasBranch)
            if (updatedAdapterPosition >= 0) {
                addAction(ACTION_ITEM_UPDATED, updatedAdapterPosition)
            }
        }
    }

    /**
     * A failed conversion post is only logged. The finally block always emits ACTION_OPEN_PRODUCT,
     * so the product opens either way.
     */
    fun postSearchConversion(product: Product){
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    searchGateway.postSearchConversions(product)
                }
            } catch (throwable: Throwable) {
                Timber.e(throwable)
            }finally {
                addAction(ACTION_OPEN_PRODUCT,product)
            }
        }
    }


    /**
     * SOURCE_SEARCH is compared with the update-source extra of product-updated broadcasts, and
     * the other two names key the actions sent to the screen.
     */
    companion object {
        const val SOURCE_SEARCH = "SOURCE_SEARCH"

        const val ACTION_ITEM_UPDATED= "ACTION_ITEM_UPDATED"

        const val ACTION_OPEN_PRODUCT = "ACTION_OPEN_PRODUCT"
    }
}
