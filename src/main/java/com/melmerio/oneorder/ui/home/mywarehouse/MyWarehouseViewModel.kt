/*
 * Drives a paged product catalogue for the currently selected branch, filtered either by a
 * selected category or by a search text. Branch changes, category selection and debounced search
 * each rebuild a ProductPagingSource and PagingExecutor in updateProductsFlow, which restarts
 * loading in productsScope. Each loaded page is merged with cart counts, permissions and user
 * details into ldProductsDisplayList for the UI. Categories arrive from a one-shot fetch and a
 * branch listener, and they feed both the default selection and the category chips. Local
 * broadcasts trigger reloads or in-place list edits, and page handling reads the cart presenter
 * that setCartPresenter installs, so that call is expected before pages arrive.
 */
package com.melmerio.oneorder.ui.home.mywarehouse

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
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.BaseBroadcastReceiver
import com.lorlerex.utils.CachingLiveData
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CategoriesGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway
import com.melmerio.oneorder.gateways.pagination.ProductPagingSource
import com.melmerio.oneorder.ui.adapters.categoriesadapter.CategoryItem
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.utils.extensions.generateCatalogItem
import com.melmerio.oneorder.utils.extensions.updateProductsRedBullRequestStatus
import com.melmerio.oneorder.utils.operators.DebounceOperator
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.BranchCategory
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.Category
import com.melmerio.oneorder.vo.EmptySearchModel
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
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

/**
 * Implements the broadcast listener so the receiver registered in initBroadcast calls back into
 * onReceiveMessage.
 */
class MyWarehouseViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT") internal val ioDispatcher: CoroutineDispatcher,
    internal val categoriesGateway: CategoriesGateway,
    internal val productsGateway: ProductsGateway,
    internal val authenticationGateway: AuthenticationGateway,
    internal val currentBranchPresenter: CurrentBranchPresenter,
    private val eventLogger: EventLogger
) : OOBaseViewModel(application), BaseBroadcastReceiver.BroadcastMessageListener {
    /**
     * Holds the result of fetchCategories; once a branch is known it is combined with the branch
     * listener inside ldCategoriesResource.
     */
    internal val ldFetchCategoriesResource = MutableLiveData<Resource<List<BranchCategory>>>()
    /**
     * Its sources are only set in onSelectedBranchUpdated, so it stays empty until a non-null
     * branch is observed.
     */
    private val ldCategoriesResource = CachingLiveData<BranchCategory>()
    /**
     * Keeps the chosen category even while a search is active; the public selectedCategory getter
     * hides it during a search.
     */
    private val ldSelectedCategory = MediatorLiveData<Category?>()
    /**
     * Category chips with their selected flag, rebuilt whenever categories, selection or search
     * text change.
     */
    val ldCategoriesSelectionResource = MediatorLiveData<Resource<List<CategoryItem>>?>()

    val ldSearchText = MutableLiveData<String?>()

    /**
     * Raw paging state; a null value is shown as loading by updateResourceProductsResource.
     */
    internal val ldProductsList = MutableLiveData<PagingData<Product, String>>()
    private val ldPermissions: LiveData<PermissionsObject?> =
        authenticationGateway.listenToPermissions()
    private val ldMyCart = MutableLiveData<Cart?>()
    /**
     * Stays null until setCartPresenter runs.
     */
    internal var ldCart: LiveData<Cart>? = null
    /**
     * Final list for the UI: products converted to catalogue items, or a single EmptySearchModel
     * when a search returns nothing.
     */
    val ldProductsDisplayList = MediatorLiveData<PagingData<Any, String>>()

    /**
     * Replaced on every updateProductsFlow, so a load always uses the source for the latest
     * branch, category and search.
     */
    internal var pagingExecutor: PagingExecutor<Product, String>? = null

    private lateinit var cartPresenter: CartPresenter

    private var pagingSource: ProductPagingSource? = null
    /**
     * Last cart id pushed into pagingSource, so onCartUpdated only forwards real changes.
     */
    private var pagingCartId: String? = null
    internal var ldProductCartCount: LiveData<List<ProductCount>>? = null

    /**
     * Separate from viewModelScope so refreshProducts can cancel in-flight page loads with
     * cancelChildren without touching other work; cancelled in onCleared.
     */
    internal val productsScope = CoroutineScope(Job() + Dispatchers.Main)

    private val broadcastReceiver = BaseBroadcastReceiver(this)
    internal val ldUserDetails = MutableLiveData<UserDetails?>()
    val ldSelectedBranch = currentBranchPresenter.provideBranchLiveData()
    /**
     * Both observers are kept as fields so onCleared can remove the same instances it registered.
     */
    private val selectedBranchObserver = Observer<Branch?> { onSelectedBranchUpdated(it) }
    private val cartObserver = Observer<Cart?> { cart -> onCartUpdated(cart) }

    private val debounceOperator = DebounceOperator<String>()


    companion object {
        const val ACTION_LINE_ITEM_CREATED = "ACTION_LINE_ITEM_CREATED"
        // Sent with removals and compared with KEY_UPDATE_SOURCE, so product updates caused by
        // this screen do not trigger a full reload.
        private const val SOURCE_MY_LIST = "MyWarehouse"
    }

    /**
     * initMediatorLiveData also starts observing the selected branch; if a branch is already set,
     * LiveData delivers it at once and onSelectedBranchUpdated starts loading.
     */
    init {
        initMediatorLiveData()
        fetchCategories()
        initBroadcast()
        initDefaultValues()
        logMyListShow()
    }

    private fun logMyListShow() {
        eventLogger.logEvent("My List Tab Viewed")
    }

    private fun initBroadcast() {
        // Each action added here is dispatched in onReceiveMessage.
        val filter = IntentFilter("ACTION_PRODUCT_UPDATED")
        filter.addAction("ACTION_CART_DUPLICATED")
        filter.addAction("ACTION_BRANCH_CHANGED")
        filter.addAction("action_red_bull_request_created")
        LocalBroadcastManager.getInstance(getApplication())
            .registerReceiver(broadcastReceiver, filter)
    }

    private fun initMediatorLiveData() {
        ldCategoriesSelectionResource.addSource(ldCategoriesResource) { updateCategoriesSelection() }
        ldCategoriesSelectionResource.addSource(ldSelectedCategory) { updateCategoriesSelection() }

        // Cart counts become a third source later, in setCartPresenter.
        ldProductsDisplayList.addSource(ldProductsList) { updateResourceProductsResource() }
        ldProductsDisplayList.addSource(ldPermissions) { updateResourceProductsResource() }


        // Chooses a default category whenever the category list changes; the setter then rebuilds
        // the product flow.
        ldSelectedCategory.addSource(ldCategoriesResource) { ldCategoriesResource ->
            onCategoriesReady(
                ldCategoriesResource.data
            )
        }

        // Besides the debounced reload, chips are refreshed immediately so no chip stays marked as
        // selected while a search is typed.
        ldSearchText.observeForever { searchText ->
            onSearchTextUpdated(searchText)
            updateCategoriesSelection()
        }

        ldSelectedBranch.observeForever(selectedBranchObserver)
    }

    /**
     * Keeps the current selection if its id is still listed, otherwise picks the first entry; e.g.
     * current B with list [A, C] selects A, and a null or empty list clears it. The setter ignores
     * both while search text is non-empty.
     */
    private fun onCategoriesReady(categories: List<BranchCategory>?) {
        val currentCategory = ldSelectedCategory.value
        val isSelectedCategoryInTheList =
            currentCategory != null && categories?.any { it.category.id == currentCategory.id } == true
        if (categories.isNullOrEmpty()) selectedCategory = null
        else if (!isSelectedCategoryInTheList) selectedCategory = categories.first().category

    }

    /**
     * Every parameter defaults to the current LiveData value, so the mediator callbacks call it
     * with no arguments.
     */
    private fun updateResourceProductsResource(
        pagingData: PagingData<Product, String>? = ldProductsList.value,
        productCountList: List<ProductCount>? = ldProductCartCount?.value,
        permissionsObject: PermissionsObject = ldPermissions.value ?: PermissionsObject(),
        userDetails: UserDetails? = ldUserDetails.value,
        searchText: String? = ldSearchText.value
    ) {
        Timber.d("pagingData.status " + pagingData?.status)
        if (pagingData == null) {
            ldProductsDisplayList.value = PagingData.loading()
            return
        }
        // Example: search "milk" with a SUCCESS page and an empty list shows one
        // EmptySearchModel("milk") with a null next key; an empty result without search text goes
        // through generateCatalogItem instead.
        if (!searchText.isNullOrEmpty() && pagingData.status == Status.SUCCESS && pagingData.list.isEmpty()) {
            ldProductsDisplayList.value =
                PagingData.success(listOf<Any>(EmptySearchModel(searchText)), null)
        } else {
            ldProductsDisplayList.value = pagingData.generateCatalogItem(
                context,
                permissionsObject,
                userDetails,
                productCountList
            )
        }
    }

    // region Categories
    private fun updateCategoriesSelection(
        selectedCategory: Category? = ldSelectedCategory.value,
        categories: Resource<List<BranchCategory>>? = ldCategoriesResource.value,
        searchText: String? = ldSearchText.value
    ) {
        // A missing categories resource is shown as loading rather than as an empty success.
        val status = categories?.status ?: Status.LOADING
        val list: List<CategoryItem>? = categories?.data?.map {
            CategoryItem(
                it.category,
                it.category.id == selectedCategory?.id && searchText.isNullOrEmpty()
            )
        }
        ldCategoriesSelectionResource.value = Resource(status, list, categories?.error)
    }

    /**
     * The getter returns null during a search; the setter ignores an unchanged id or any change
     * while searching, and otherwise stores the category and rebuilds the product source.
     */
    var selectedCategory: Category?
        get() = if (!ldSearchText.value.isNullOrEmpty()) null else ldSelectedCategory.value
        set(categoryItem) {
            if (categoryItem?.id == ldSelectedCategory.value?.id) return
            if (!ldSearchText.value.isNullOrEmpty()) return

            ldSelectedCategory.value = categoryItem
            updateProductsFlow()
        }

    /**
     * The status default is read before loading overwrites ldProductsList, so PagingData.loading
     * receives the state the list had beforehand.
     */
    private fun fetchProducts(
        pagingData: PagingData<Product, String>?,
        status: Status? = ldProductsList.value?.status
    ) {
        productsScope.launch {
            try {
                // When the executor reports nothing more to load, the coroutine ends without
                // touching any LiveData.
                if (pagingExecutor!!.canLoadMore(pagingData)) {
                    ldProductsList.value = PagingData.loading(pagingData, status)
                    // Throws once productsScope itself has been cancelled in onCleared, so nothing
                    // is written to LiveData after clearing.
                    productsScope.coroutineContext.ensureActive()
                    val updatedPagingData = withContext(ioDispatcher) {
                        pagingExecutor!!.fetchData(pagingData)
                    }
                    productsScope.coroutineContext.ensureActive()
                    val products = updatedPagingData.latestPage
                    // Registers cart quantities from the newly loaded page, defaulting a missing
                    // quantity to 0.0 and a missing sold-by-piece flag to false.
                    cartPresenter.addProductCountList(products.map {
                        ProductCount.newInstance(
                            it,
                            it.quantityInOrder ?: 0.0,
                            it.itemInOrderSoldByPiece ?: false
                        )
                    })
                    ldProductsList.value = updatedPagingData
                }
            } catch (t: Throwable) {
                handleErrorT(t)
            }
        }
    }

    internal fun handleErrorT(t: Throwable) {
        // Only a still-loading list is turned into an error, and cancellation is ignored, so a
        // load cancelled by refreshProducts does not surface as an error; the auth check runs in
        // every case.
        if (ldProductsList.value?.status == Status.LOADING && t !is CancellationException) {
            ldProductsList.value = PagingData.error(t)
        }
        checkInvalidAuth(t)
    }

    fun fetchProductsNextPage(pagingData: PagingData<Product, String>? = ldProductsList.value) {
        Timber.d("fetchProductsNextPage pagingData.status " + pagingData?.status)
        fetchProducts(pagingData)
    }

    fun refreshProducts() {
        // Cancels running loads before starting again from a null paging state, i.e. from the
        // first page.
        productsScope.coroutineContext.cancelChildren()
        fetchProducts(null)
    }

    private fun refreshListIfNeeded() {
        fetchCategories()
        refreshProducts()
    }

    /**
     * A null branch skips rewiring the category sources, and updateProductsFlow then returns
     * early, but products are still reset to loading and categories refetched.
     */
    private fun onSelectedBranchUpdated(branch: Branch?) {
        branch?.let {
            ldCategoriesResource.updateSources(
                categoriesGateway.listenToBranchCategories(it.id ?: ""),
                ldFetchCategoriesResource
            )
        }
        ldProductsList.value = PagingData.loading()
        fetchCategories()
        updateProductsFlow()
    }

    private fun updateRedBullRequest(
        intent: Intent?,
        products: PagingData<Product, String>? = ldProductsList.value
    ) {
        // The brand id falls back to an empty string when the intent has no extras or no
        // key_brand_id.
        val brandId =
            if (intent?.extras != null) intent.extras?.getString("key_brand_id")
                ?: "" else ""
        // A null list stays null; otherwise the brand's request status is updated in place without
        // reloading.
        ldProductsList.value = products?.let { it.updateProductsRedBullRequestStatus(brandId) }
    }

    /**
     * The category default is null while searching, so the paging source filters by search text or
     * by category, never by both.
     */
    private fun updateProductsFlow(
        searchText: String? = ldSearchText.value,
        categoryItem: Category? = if (ldSearchText.value.isNullOrEmpty()) ldSelectedCategory.value else null,
        selectedBranch: Branch? = ldSelectedBranch.value,
        cart: Cart? = ldCart?.value
    ) {
        // Without a branch nothing is rebuilt and the previous executor stays in use.
        selectedBranch ?: return
        pagingSource = ProductPagingSource(
            productsGateway,
            searchText,
            categoryItem?.id,
            selectedBranch.id!!,
            cart?.id
        )
        pagingExecutor = PagingExecutor(pagingSource!!)
        refreshProducts()
    }


    /**
     * Updates the existing paging source's cart id instead of building a new one, and only when
     * the id differs from the last one pushed.
     */
    internal fun onCartUpdated(cart: Cart?) {
        ldMyCart.value = cart
        if (pagingCartId != cart?.id) {
            pagingCartId = cart?.id
            pagingSource?.updateCartId(cart?.id)
        }
    }

    val userDetails: UserDetails?
        get() = ldUserDetails.value

    private fun onSearchTextUpdated(searchText: String?) {
        // A null search becomes an empty string; the callback reads ldSearchText again when it
        // fires, so it uses the latest text.
        debounceOperator.debounce(
            searchText ?: "",
            Unit@ { updateProductsFlow() })
    }

    fun refreshData() {
        refreshListIfNeeded()
    }

    /**
     * A product without an id is looked up under an empty string; null is returned while the
     * counts have no value yet.
     */
    fun getProductCartCount(product: Product): ProductCount? {
        return cartPresenter.provideProductCartCount().value?.let {
            it.getCountById(
                product.id ?: ""
            )
        }
    }

    /**
     * The product is removed from the local list only after the gateway call succeeds;
     * removeLoadingObject runs on both paths because the catch does not rethrow.
     */
    fun deleteProduct(product: Product, branchId: String = ldSelectedBranch.value?.id ?: "") {
        viewModelScope.launch {
            addLoadingObject(-231312, Product::class.java)
            try {
                withContext(ioDispatcher) {
                    productsGateway.removeProductFromMyWarehouse(
                        product,
                        branchId,
                        SOURCE_MY_LIST
                    )
                }
                removeFromProductList(product)
            } catch (t: Throwable) {
                handleAuthError(t)
            }
            removeLoadingObject(Product::class.java)
        }
    }

    /**
     * Removes every entry with the deleted product's id; copy keeps the other paging fields
     * unchanged.
     */
    private fun removeFromProductList(
        product: Product,
        productsPagingSource: PagingData<Product, String>? =
            ldProductsList.value
    ) {
        if (productsPagingSource == null) return

        ldProductsList.value =
            productsPagingSource.copy(list = productsPagingSource.list.filter { productOld -> productOld.id != product.id })
    }

    /**
     * A product update from another source reloads categories and products; one tagged with
     * SOURCE_MY_LIST falls through the remaining checks and is ignored.
     */
    override fun onReceiveMessage(context: Context?, intent: Intent?) {
        if (intent?.action == "ACTION_PRODUCT_UPDATED"
            && intent?.extras?.getString("KEY_UPDATE_SOURCE") != SOURCE_MY_LIST
        ) {
            refreshListIfNeeded()
            return
        }
        if (intent?.action == "ACTION_CART_DUPLICATED") {
            refreshProducts()
        } else if (intent?.action == "ACTION_BRANCH_CHANGED") {
            // Only user details are reloaded here; products and categories follow branch changes
            // through selectedBranchObserver.
            initDefaultValues()
        } else if (intent?.action == "action_red_bull_request_created") {
            updateRedBullRequest(intent)
        }
    }

    /**
     * Undoes the registrations made in initBroadcast, initMediatorLiveData and setCartPresenter,
     * then cancels any running page loads.
     */
    override fun onCleared() {
        LocalBroadcastManager.getInstance(getApplication())
            .unregisterReceiver(broadcastReceiver)
        ldSelectedBranch.removeObserver(selectedBranchObserver)
        ldCart?.removeObserver(cartObserver)
        productsScope.cancel()
        super.onCleared()
    }

    private fun initDefaultValues() {
        viewModelScope.launch {
            ldUserDetails.value =
                authenticationGateway.loadCurrentAccount()
        }
    }

    /**
     * Falls back to the presenter's selected branch when no branch id is passed.
     */
    private fun fetchCategories(branchId: String? = ldSelectedBranch.value?.id) {
        viewModelScope.launch {
            try {
                val branchIdForFetching =
                    branchId ?: currentBranchPresenter.getSelectedBranch()?.id
                // With no branch, categories and products are both published as empty successes
                // instead of staying in loading.
                if (branchIdForFetching.isNullOrEmpty()) {
                    ldFetchCategoriesResource.value = Resource.success(emptyList())
                    ldProductsList.value = PagingData.success(emptyList(), null)
                    return@launch
                }
                // Loading is shown only when there is no data yet, so a refresh keeps the existing
                // chips visible.
                if (ldFetchCategoriesResource.value?.data.isNullOrEmpty()) {
                    ldFetchCategoriesResource.value = Resource.loading()
                }
                val categories = withContext(ioDispatcher) {
                    categoriesGateway.fetchBranchCategories(branchIdForFetching)
                }
                ldFetchCategoriesResource.value = Resource.success(categories)
                // An empty category list also publishes an empty product list.
                if (categories.isEmpty()) ldProductsList.value = PagingData.success(emptyList(), null)
            } catch (t: Throwable) {
                // A failure replaces the state only when nothing is shown yet, so the last good
                // category list survives a failed refresh.
                if (ldFetchCategoriesResource.value?.data.isNullOrEmpty()) {
                    ldFetchCategoriesResource.value = Resource.error(t)
                }
                checkInvalidAuth(t)
            }
        }
    }

    /**
     * Moves the cart observer from any previous presenter's cart to the new one before wiring the
     * count source.
     */
    fun setCartPresenter(cartPresenter: CartPresenter) {
        viewModelScope.launch {
            this@MyWarehouseViewModel.cartPresenter = cartPresenter
            ldCart?.removeObserver(cartObserver)
            ldCart = cartPresenter.provideCartLiveData()
            ldCart!!.observeForever(cartObserver)
            ldProductCartCount = cartPresenter.provideProductCartCount()
            try {
                // Removing first allows a repeated call returning the same LiveData to re-add it,
                // since MediatorLiveData rejects a source that is already added with a different
                // observer.
                ldProductsDisplayList.removeSource(ldProductCartCount!!)
                ldProductsDisplayList.addSource(ldProductCartCount!!) {
                    updateResourceProductsResource()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
