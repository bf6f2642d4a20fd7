/*
 * Drives a catalog screen that lists the products of a category in pages, with a row of
 * child-category chips, sort and filter options, cart quantities and optional list tips. Selecting
 * a category, changing filters or changing the sort order goes through updateProductsFlow, which
 * builds a new CatalogPagingSource and PagingExecutor and reloads from the first page.
 * fetchProducts then fills ldProducts on productsScope. ldDisplayProducts merges the products with
 * permissions, user, cart counts and the tips flag into display items. setCartPresenter has to be
 * called before pages arrive, because fetchProducts and getProductCartCount use the lateinit
 * cartPresenter; local broadcasts can trigger reloads or in-place status updates.
 */
package com.melmerio.oneorder.ui.categorydetails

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
import com.lorlerex.model.Status
import com.lorlerex.utils.BaseBroadcastReceiver
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsGateway
import com.melmerio.oneorder.gateways.pagination.CatalogPagingSource
import com.melmerio.oneorder.ui.adapters.categoriesadapter.CategoryItem
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.categorydetails.filters.models.CatalogProductFilterObject
import com.melmerio.oneorder.ui.categorydetails.filters.models.SortType
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.ui.helper.categories.CategoryPresenter
import com.melmerio.oneorder.ui.selectors.productfilters.CatalogFilters
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.utils.extensions.generateCatalogItem
import com.melmerio.oneorder.utils.extensions.updateProductsRedBullRequestStatus
import com.melmerio.oneorder.utils.extensions.updateWarehouse
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.Category
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.getCountById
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
 * Implements BroadcastMessageListener so that broadcastReceiver can hand registered local
 * broadcasts to onReceiveMessage.
 */
class CategoryDetailsViewModel
@Inject
constructor(
    application: Application,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val authenticationGateway: AuthenticationGateway,
    private val productsGateway: ProductsGateway,
    private val categoryPresenter: CategoryPresenter,
    val tipsGateway: TipsGateway,
    private val eventLogger: EventLogger,
    private val currentBranchPresenter: CurrentBranchPresenter
) :
    OOBaseViewModel(application),
    BaseBroadcastReceiver.BroadcastMessageListener {
    // Assigned only in setCartPresenter, so that call has to come before fetchProducts finishes a
    // page or getProductCartCount runs.
    internal lateinit var cartPresenter: CartPresenter

    // Stays null until a parent category is first set; setSelectedParentCategory uses null to mean
    // the child list is not yet wired into ldCategoriesSelection.
    private var ldChildCategories: LiveData<PagingData<Category, String>>? = null

    // Last cart id pushed into pagingSource, so onCartUpdated forwards only real id changes.
    private var pagingCartId: String? = null
    // Replaced together with pagingSource by updateProductsFlow; fetchProducts dereferences it
    // with !!, so a product flow must have been built first.
    private var pagingExecutor: PagingExecutor<Product, String>? = null
    private var pagingSource: CatalogPagingSource? = null
    private val ldProducts = MutableLiveData<PagingData<Product, String>>()
    private val ldPermissions = authenticationGateway.listenToPermissions()
    private val ldCatalogFilters = MutableLiveData<CatalogFilters>()
    private val catalogFilters: CatalogFilters?
        get() = ldCatalogFilters.value
    val ldDisplayProducts =
        MediatorLiveData<PagingData<Any, String>>()
    var ldCart: MutableLiveData<Cart> = MutableLiveData<Cart>()
    // Detaches the mirroring observer from the previous presenter's cart live data; replaced on
    // each setCartPresenter and run in onCleared.
    private var removeCartObserver: (() -> Unit)? = null
    // Registered with observeForever, so it has no lifecycle owner and must be removed in
    // onCleared.
    private val cartIdObserver = Observer<Cart?> { onCartUpdated(it) }

    // A dedicated scope on the main thread, kept apart from viewModelScope so that
    // refreshDisplayList can cancel in-flight page loads without touching other work; cancelled in
    // onCleared.
    private val productsScope = CoroutineScope(Job() + Dispatchers.Main)

    companion object {
        // Action name passed to addAction along with the position of a display item that changed
        // in place.
        const val ACTION_ITEM_UPDATED = "ACTION_ITEM_UPDATED"

        //this is the key for the catalog activity
        const val SOURCE_CATALOG = "SOURCE_CATALOG"
    }

    //Broadcast Receivers
    private val broadcastReceiver = BaseBroadcastReceiver(this)
    // Mirrors the cart presenter's product counts; its source is attached in setCartPresenter.
    private val ldProductCountList = MediatorLiveData<List<ProductCount>>()
    val ldUser = MutableLiveData<UserDetails>()

    val ldParentCategory = MutableLiveData<Category>()
    val ldSelectedCategory = MutableLiveData<Category>()

    val ldCategoriesSelection = MediatorLiveData<List<CategoryItem>>()
    private val ldShowTips = MutableLiveData<Boolean>()

    // A change in any of the five product sources rebuilds the whole display list, and the
    // child-category source is added later when a parent category is set.
    private fun initMediatorLiveData() {
        with(ldDisplayProducts) {
            addSource(ldPermissions) { onDisplayItemsUpdated() }
            addSource(ldProducts) { onDisplayItemsUpdated() }
            addSource(ldUser) { onDisplayItemsUpdated() }
            addSource(ldProductCountList) { onDisplayItemsUpdated() }
            addSource(ldShowTips) { onDisplayItemsUpdated() }
        }
        with(ldCategoriesSelection) {
            addSource(ldSelectedCategory) { onCategorySelectionUpdated() }
        }
    }

    // Each default reads the current value of a source, so a callback from one source still
    // combines it with the others' latest values. Nothing is emitted until products exist; missing
    // permissions fall back to an empty PermissionsObject and missing tips to false.
    private fun onDisplayItemsUpdated(
        permissionsObject: PermissionsObject =
            ldPermissions.value ?: PermissionsObject(),
        productsPagingData: PagingData<Product, String>? = ldProducts.value,
        user: UserDetails? = ldUser.value,
        productCountList: List<ProductCount>? = ldProductCountList.value,
        showTips: Boolean = ldShowTips.value ?: false
    ) {
        synchronized(ldDisplayProducts) {
            val products = productsPagingData
            products ?: return
            Timber.d("Tips: onDisplayItemsUpdated: $showTips")
            ldDisplayProducts.value =
                products.generateCatalogItem(
                    context,
                    permissionsObject,
                    user,
                    productCountList,
                    showTips
                )
        }
    }

    // Returns without emitting while the selected or parent category is missing. Example: children
    // A and B with B selected give [All (parent, unselected), A, B (selected)]; with the parent
    // selected only "All" is marked. With no children, an empty list is emitted and no "All" chip
    // is added.
    private fun onCategorySelectionUpdated(
        childrenCategories: List<Category>? = ldChildCategories?.value?.list,
        selectedCategory: Category? = ldSelectedCategory.value,
        parentCategory: Category? = ldParentCategory.value
    ) {
        if (selectedCategory == null || parentCategory == null)
            return
        val categoryItems =
            childrenCategories?.map {
                CategoryItem(it, it.id == selectedCategory.id)
            }?.toMutableList()
            ?: mutableListOf()
        if (categoryItems.isNotEmpty()) {
            categoryItems.add(
                0,
                CategoryItem(
                    parentCategory.copy(name = context.getString(R.string.all)),
                    parentCategory.id == selectedCategory.id
                )
            )
        }
        ldCategoriesSelection.value = categoryItems
    }

    // Every assignment, even of the same value, rebuilds the paging source and reloads from the
    // first page.
    var selectedSortType: SortType = SortType.getAllSortTypes().first()
        set(sortType) {
            field = sortType
            updateProductsFlow(selectedSortType = sortType)
        }
    private val sortTypes = SortType.getAllSortTypes()
    val ldFilterObject = MutableLiveData(CatalogProductFilterObject())
    // Falls back to a fresh default object when the live data holds null.
    val filterObject: CatalogProductFilterObject
        get() = ldFilterObject.value ?: CatalogProductFilterObject()

    // Stores the new filter object and reloads products with it, leaving the other query inputs as
    // they are.
    fun updateFilters(filterObject: CatalogProductFilterObject) {
        ldFilterObject.value = filterObject
        updateProductsFlow(filterObject = filterObject)
    }

    // Mediators are wired first so that values set by the later steps reach ldDisplayProducts;
    // initDefaultValues starts the first product load asynchronously.
    init {
        initMediatorLiveData()
        initDefaultValues()
        initBroadcast()
        logCatalogDetailsShow()
    }

    private fun logCatalogDetailsShow() {
        eventLogger.logEvent("Category Details Viewed")
    }

    // Listens on the app-wide LocalBroadcastManager for three actions handled in onReceiveMessage;
    // unregistered in onCleared.
    private fun initBroadcast() {
        val filter =
            IntentFilter("ACTION_PRODUCT_UPDATED").apply {
                addAction("ACTION_CART_DUPLICATED")
                addAction("action_red_bull_request_created")
            }
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(broadcastReceiver, filter)
    }

    // Skips filters equal to the current ones, so repeating them does not reload. On the first
    // call from initDefaultValues the current value is null, so the default filters differ and
    // start the first load.
    private fun updateFilters(catalogFilters: CatalogFilters?) {
        if (catalogFilters == this.catalogFilters) {
            return
        }
        ldCatalogFilters.value = catalogFilters
        updateProductsFlow(filters = catalogFilters)
    }

    // Each parameter defaults to current state, so callers pass only what changed. The branch is
    // read fresh from currentBranchPresenter on each call, and null filters become a default
    // CatalogFilters. The new source replaces the old one before refreshDisplayList restarts
    // loading.
    private fun updateProductsFlow(
        filters: CatalogFilters? = this.catalogFilters,
        branchId: String? = currentBranchPresenter.getSelectedBranch()?.id,
        selectedCategory: Category? = this.ldSelectedCategory.value,
        cart: Cart? = this.ldCart.value,
        filterObject: CatalogProductFilterObject = this.ldFilterObject.value
            ?: CatalogProductFilterObject(),
        selectedSortType: SortType = this.selectedSortType
    ) {
        pagingSource =
            CatalogPagingSource(
                productsGateway,
                filters ?: CatalogFilters(),
                selectedCategory,
                branchId,
                cart?.id,
                filterObject,
                selectedSortType
            )
        pagingExecutor = PagingExecutor(pagingSource!!)
        refreshDisplayList()
    }

    // A null currentData means the first page. The method returns early when the executor reports
    // nothing more to load, emits a loading state that wraps the current data and previous status,
    // then fetches on ioDispatcher.
    private fun fetchProducts(
        currentData: PagingData<Product, String>?,
        status: Status? = ldProducts.value?.status
    ) {
        productsScope.launch {
            try {
                if (!pagingExecutor!!.canLoadMore(currentData))
                    return@launch
                val startLoadingData = PagingData.loading(currentData, status)
                ldProducts.value = startLoadingData
                val data =
                    withContext(ioDispatcher) {
                        pagingExecutor!!.fetchData(currentData)
                    }
                // Throws if productsScope itself has been cancelled, as onCleared does, so results
                // are not applied after the view model is cleared.
                productsScope.ensureActive()
                // A product with no quantity in the order counts as 0.0, and one with no
                // sold-by-piece flag counts as false.
                val productCountList =
                    data.latestPage.map {
                        ProductCount.newInstance(
                            it,
                            it.quantityInOrder ?: .0,
                            it.itemInOrderSoldByPiece ?: false
                        )
                    }
                // Counts reach the cart presenter before the new page is published in ldProducts.
                cartPresenter.addProductCountList(productCountList)
                ldProducts.value = data
            } catch (e: Throwable) {
                checkInvalidAuth(e)
            }
        }
    }

    // Passing the loaded data lets the executor fetch the page after it instead of starting over.
    fun fetchProductsNextPage(pagingData: PagingData<Product, String>? = ldProducts.value) {
        fetchProducts(pagingData)
    }

    // Cancels any page load still running in productsScope, then loads from the first page.
    fun refreshDisplayList() {
        productsScope.coroutineContext.cancelChildren()
        fetchProducts(null)
    }

    // Always sets both parent and selection. Only the first call wires the child categories and
    // starts the product flow; later calls just change the values, which rebuild the chips through
    // ldSelectedCategory.
    fun setSelectedParentCategory(selectedCatalog: Category) {
        ldParentCategory.value = selectedCatalog
        ldSelectedCategory.value = selectedCatalog
        if (ldChildCategories != null) {
            return
        }
        ldChildCategories = categoryPresenter.childCategoriesLiveData(selectedCatalog.id)
        ldCategoriesSelection.addSource(ldChildCategories!!) {
            onCategorySelectionUpdated()
        }
        updateProductsFlow()
    }

    // Ignores a category equal to the current parent. Otherwise it resets the filter object,
    // subscribes to the new parent's child categories and reloads.
    fun setParentCategory(selectedCatalog: Category) {
        if (selectedCatalog == ldParentCategory.value)
            return
        ldParentCategory.value = selectedCatalog
        ldSelectedCategory.value = selectedCatalog
        ldFilterObject.value = CatalogProductFilterObject()
        ldChildCategories = categoryPresenter.childCategoriesLiveData(selectedCatalog.id)
        ldCategoriesSelection.addSource(ldChildCategories!!) { onCategorySelectionUpdated() }
        updateProductsFlow()
    }

    val selectedParentCategory: Category?
        get() = ldParentCategory.value

    val selectedChildCategory: Category?
        get() = ldSelectedCategory.value

    // Loads the category on ioDispatcher and applies it only when one is found; an unknown id
    // changes nothing.
    fun setSelectedCategoryId(selectedCategoryId: String) {
        viewModelScope.launch {
            val selectedCategory = withContext(ioDispatcher) {
                categoryPresenter.loadCategory(selectedCategoryId)
            }
            if (selectedCategory != null) {
                setSelectedCategory(selectedCategory)
            }
        }
    }

    // Categories are compared by id, not by equality: if the current id is "5", passing another
    // object with id "5" returns false and does not reload. true means the selection changed and a
    // reload started.
    fun setSelectedCategory(
        selectedCategory: Category?,
        currentSelectedCategory: Category? =
            this.ldSelectedCategory
                .value
    ): Boolean {
        if (selectedCategory == null || selectedCategory.id == currentSelectedCategory?.id) {
            return false
        }
        Timber.d("setSelectedCategory: $selectedCategory")
        ldSelectedCategory.value = selectedCategory
        updateProductsFlow(selectedCategory = selectedCategory)
        return true
    }

    // Reloads only when the broadcast's product id matches a product already loaded.
    private fun refreshListIfNeeded(intent: Intent) {
        val productID = intent.extras?.getString("KEY_PRODUCT_ID")
        val list = ldProducts.value?.list
        val item = list?.firstOrNull { it.id == productID }
        if (item == null)
            return
        refreshDisplayList()
    }

    // Detaches from the previous presenter's cart first, then mirrors the new presenter's cart
    // into ldCart. If providing the cart fails, the error is logged and no cart is mirrored.
    fun setCartPresenter(cartPresenter: CartPresenter) {
        removeCartObserver?.invoke()
        removeCartObserver = null
        this.cartPresenter = cartPresenter
        try {
            val cartLiveData = cartPresenter.provideCartLiveData()
            val cartObserver = Observer<Cart?> {
                ldCart.value = it
                Timber.d("setCartPresenter: ldCart.value = cart")
            }
            cartLiveData.observeForever(cartObserver)
            removeCartObserver = { cartLiveData.removeObserver(cartObserver) }
        } catch (e: Exception) {
            Timber.e(e)
        }
        ldCart.observeForever(cartIdObserver)
        try {
            // The old source is removed first because MediatorLiveData rejects re-adding the same
            // source with a different observer, which this new lambda would be.
            ldProductCountList.removeSource(cartPresenter.provideProductCartCount())
            ldProductCountList.addSource(cartPresenter.provideProductCartCount()) {
                ldProductCountList.value = it
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    // Only updates the cart id inside the existing paging source; it does not restart loading.
    private fun onCartUpdated(cart: Cart?) {
        if (pagingCartId != cart?.id) {
            pagingCartId = cart?.id
            pagingSource?.updateCartId(cart?.id)
        }
    }

    // A non-empty branch list means the product is available. updateWarehouse returns the item's
    // position, and a negative one means it was not found, so no action is emitted.
    fun onProductBranchesUpdated(product: Product, branches: List<Branch>) {
        viewModelScope.launch {
            val isAvailableInBranch = branches.isNotEmpty()
            val position =
                product.updateWarehouse(
                    ldDisplayProducts,
                    ldDisplayProducts.value?.list,
                    isAvailableInBranch
                )
            if (position >= 0) addAction(ACTION_ITEM_UPDATED, position)
        }
    }

    // Product updates tagged with SOURCE_CATALOG are ignored. A duplicated cart reloads
    // everything, and a created request updates the loaded products in place.
    override fun onReceiveMessage(context: Context?, intent: Intent?) {
        intent ?: return
        when (intent.action) {
            "ACTION_PRODUCT_UPDATED" -> {
                if (intent.extras?.getString("KEY_UPDATE_SOURCE") != SOURCE_CATALOG)
                    refreshListIfNeeded(intent)
            }

            "ACTION_CART_DUPLICATED" -> refreshDisplayList()
            "action_red_bull_request_created" -> updateRedBullRequest(intent)
        }
    }

    // Replaces ldProducts with the updated copy. When nothing is loaded it stores null, which
    // onDisplayItemsUpdated ignores.
    private fun updateRedBullRequest(
        intent: Intent,
        displayList: PagingData<Product, String>? = ldProducts.value
    ) {
        val productId = intent.extras?.getString("key_brand_id") ?: ""

        ldProducts.value =
            displayList?.updateProductsRedBullRequestStatus(productId)
    }

    // Unregisters the receiver, detaches both forever-observers and cancels productsScope before
    // the base cleanup.
    override fun onCleared() {
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(broadcastReceiver)
        removeCartObserver?.invoke()
        removeCartObserver = null
        ldCart.removeObserver(cartIdObserver)
        productsScope.cancel()
        super.onCleared()
    }

    // Reads the presenter's current count list; returns null until that list has a value.
    fun getProductCartCount(product: Product): ProductCount? =
        cartPresenter.provideProductCartCount()
            .value?.getCountById(
                product.id
                    ?: ""
            )

    // Changing the flag rebuilds the display list through the ldShowTips source.
    fun hideListItemTips() {
        Timber.d("Tips: hideListItemTips")
        ldShowTips.value = false
    }

    fun showListItemTips() {
        Timber.d("Tips: showListItemTips")
        ldShowTips.value = true
    }

    // Builds one radio option per sort type, marking as selected the one whose sortTypeEnum
    // matches the current sort.
    fun generateSortSelectionList(): List<RvpSelectionObject> {
        return sortTypes.map {
            RvpSelectionObject(
                it.selectionId.name,
                it,
                R.drawable.radio_button_unchecked,
                R.drawable.radio_button_checked_black,
                objectNameRes = it.sortTypeEnum.displayNameRes(),
                isSelected = it.sortTypeEnum == selectedSortType.sortTypeEnum,
                mode = "MODE_APPLY_BUTTON"
            )
        }
    }

    // Runs on viewModelScope: the account is loaded before the default filters are applied, so
    // ldUser is set before the first product load starts.
    private fun initDefaultValues() {
        viewModelScope.launch {
            ldUser.value = authenticationGateway.loadCurrentAccount()
            updateFilters(CatalogFilters())
        }
    }
}
