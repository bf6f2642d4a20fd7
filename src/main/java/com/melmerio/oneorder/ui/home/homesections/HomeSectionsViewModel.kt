/*
 * Drives the home screen by loading cart, banners and sections for the selected branch and merging
 * them into one display list and one screen status. The init block starts default loading, wires
 * the mediators and registers the broadcast receiver. After that, any change in banners, sections,
 * section items, branch, permissions or user details rebuilds ldHomeDisplayList, and
 * ldHomeScreenStatus is recomputed from that list alone. initViewModel must be called to start
 * watching the branch, and local broadcasts trigger refetches. onCleared undoes the receiver
 * registration and the forever observers.
 */
package com.melmerio.oneorder.ui.home.homesections

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.BaseBroadcastReceiver
import com.lorlerex.utils.pager.PagingData
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CollectionGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsGateway
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.ui.home.homesections.models.AccountBlockedObject
import com.melmerio.oneorder.ui.home.homesections.models.BannersItem
import com.melmerio.oneorder.ui.home.homesections.models.ProductsSectionItem
import com.melmerio.oneorder.ui.home.homesections.models.StatusProvider
import com.melmerio.oneorder.ui.home.homesections.models.toHomeItem
import com.melmerio.oneorder.ui.home.homesections.models.toHomeSectionsList
import com.melmerio.oneorder.ui.home.homesections.models.updateSectionProduct
import com.melmerio.oneorder.utils.extensions.generateCatalogItems
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.getCountById
import com.melmerio.oneorder.vo.homemodels.BannerObject
import com.melmerio.oneorder.vo.homemodels.SectionObject
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

/**
 * Implements BroadcastMessageListener so broadcastReceiver can call onReceiveMessage back on this
 * instance.
 */
class HomeSectionsViewModel @Inject constructor(
    application: Application,
    internal val productsGateway: ProductsGateway,
    internal val collectionGateway: CollectionGateway,
    internal val authenticationGateway: AuthenticationGateway,
    val tipsGateway: TipsGateway,
    @Named("IN_OUT")
    internal val ioDispatcher: CoroutineDispatcher,
    internal val currentBranchPresenter: CurrentBranchPresenter,
    private val eventLogger: EventLogger
) : OOBaseViewModel(application), BaseBroadcastReceiver.BroadcastMessageListener{

    // Data

    internal lateinit var cartPresenter: CartPresenter

    /**
     * Being lateinit, ldCart must be assigned before anything reads it, including the default cart
     * argument of fetchNextSection, or the read throws.
     */
    internal lateinit var ldCart: LiveData<Cart>

    /**
     * Forwards each cart emission into ldMyCart through onCartUpdated.
     */
    internal val cartObserver = Observer<Cart?> { onCartUpdated(it) }

    /**
     * The isInitialized check lets onCleared call this even when ldCart was never assigned.
     */
    internal fun removeCartObserver() { if (::ldCart.isInitialized) ldCart.removeObserver(cartObserver) }

    /**
     * Last branch id acted on, so onBranchUpdated can ignore repeated emissions of the same
     * branch; a null branch leaves it unchanged.
     */
    private var selectedBranchId: String? = null

    /**
     * Observed forever from initViewModel and also used as a mediator source for the display list.
     */
    val ldSelectedBranch = currentBranchPresenter.provideBranchLiveData()

    /**
     * Not forced, so an emission carrying the id already in selectedBranchId does nothing.
     */
    private val selectedBranchObserver = Observer<Branch?> { onBranchUpdated(it, force = false) }

    //Live Data

    internal val ldBanners = MutableLiveData<Resource<List<BannerObject>?>>()

    internal val ldSections = MutableLiveData<Resource<List<SectionObject>?>>()

    /**
     * Recomputed from its only source, ldProductCountList, and also set directly by resetValues
     * and updateProduct.
     */
    internal val ldSectionItems = MediatorLiveData<List<ProductsSectionItem>>()

    /**
     * Written only by onCartUpdated.
     */
    private val ldMyCart = MutableLiveData<Cart?>()

    internal val ldProductCountList = MediatorLiveData<List<ProductCount>?>()

    val ldUserDetails = MutableLiveData<UserDetails?>()

    /**
     * When this holds null, createProductCatalogItems falls back to a default PermissionsObject.
     */
    private val ldPermissions: LiveData<PermissionsObject?> =
        authenticationGateway.listenToPermissions()

    //Home Output
    val ldHomeDisplayList = MediatorLiveData<List<Any>>()

    /**
     * Derived only from ldHomeDisplayList through updateHomeStatus.
     */
    val ldHomeScreenStatus = MediatorLiveData<Status>()

    // End of Live Data

    // Broadcast

    private val broadcastReceiver = BaseBroadcastReceiver(this)

    //Computed values
    val userDetails get() = ldUserDetails.value

    /**
     * Gives an empty list instead of null before any section items exist.
     */
    internal val currentSectionItems: List<ProductsSectionItem>
        get() = ldSectionItems.value ?: emptyList()

    // End of Computed values

    // Home Init

    private fun logHomeShow() {
        // Logged once per view model, from the init block.
        eventLogger.logEvent("Home Tab Viewed")
    }

    /**
     * The forced call runs the branch logic even when the id equals selectedBranchId. This means a
     * first load also happens when no branch is selected yet.
     */
    fun initViewModel() {
        ldSelectedBranch.observeForever(selectedBranchObserver)
        onBranchUpdated(branch = ldSelectedBranch.value, force = true)
    }

    /**
     * With selectedBranchId null and branch "A", the id is stored and the cart is fetched. A
     * second non-forced "A" does nothing. A null branch fetches home data only while banners are
     * not yet in SUCCESS, so finished banners are not reloaded.
     */
    private fun onBranchUpdated(branch: Branch?,
                                force: Boolean = false,
                                bannersLiveData: Resource<List<BannerObject>?>? = ldBanners.value) {

        Timber.d("onBranchUpdated: ${branch?.id} ${branch?.name} selectedBranchId: $selectedBranchId")
        if(selectedBranchId != branch?.id || force) {
            if(branch != null) {
                selectedBranchId = branch.id
                fetchCart()
            } else {
                if(bannersLiveData?.status != Status.SUCCESS) {
                    fetchHomeData()
                }
            }
        }

    }

    /**
     * Registers the three actions that onReceiveMessage handles, on the app-local broadcast
     * manager.
     */
    private fun initBroadcast() {
        // Product Updated
        val intentFilter = IntentFilter("ACTION_PRODUCT_UPDATED")
        intentFilter.addAction("ACTION_CART_DUPLICATED")
        intentFilter.addAction("action_red_bull_request_created")
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(broadcastReceiver, intentFilter)
    }

    /**
     * Each source change rebuilds the whole list from the current values, so the order in which
     * sources emit does not matter.
     */
    private fun initMediators() {

        // A change in product counts re-maps every section item with the new counts.
        ldSectionItems.addSource(ldProductCountList) {
            updateSectionItems()
        }

        ldHomeDisplayList.addSource(ldBanners) {
            updateHomeDisplayList()
        }

        ldHomeDisplayList.addSource(ldSections) {
            updateHomeDisplayList()
        }

        ldHomeDisplayList.addSource(ldSelectedBranch) {
            updateHomeDisplayList()
        }

        ldHomeDisplayList.addSource(ldSectionItems) {
            updateHomeDisplayList()
        }

        ldHomeDisplayList.addSource(ldPermissions) {
            updateHomeDisplayList()
        }

        ldHomeDisplayList.addSource(ldUserDetails) {
            updateHomeDisplayList()
        }

        ldHomeScreenStatus.addSource(ldHomeDisplayList) {
            updateHomeStatus(displayList = it)
        }
    }

    /**
     * The first matching rule wins. A leading BannersItem in ERROR gives ERROR. Otherwise, a
     * leading LOADING or ERROR_LOADING item while the status was already ERROR or ERROR_LOADING
     * gives ERROR_LOADING. After that, the checks run in order for any ERROR item (LIST_ERROR),
     * then any SUCCESS item (LIST_LOADING), then any LOADING item (LOADING). A null list leaves
     * the status unchanged.
     */
    private fun updateHomeStatus(displayList: List<Any?>?,
                                 currentStatus: Status? = ldHomeScreenStatus.value) {
        if(displayList == null) {
            return
        }
        val firstSection = displayList.firstOrNull()
        Timber.d("updateHomeStatus: firstSection: $firstSection")
        Timber.d("updateHomeStatus: currentStatus: $currentStatus")
        val isErrorStatus = displayList.isNotEmpty() && firstSection is BannersItem && firstSection.status == Status.ERROR
        val hasErrorItem = displayList.any { it is StatusProvider && it.provideStatus() == Status.ERROR }
        val hasLoadingItem = displayList.any { it is StatusProvider && it.provideStatus() == Status.LOADING }
        val hasSuccess = displayList.any { it is StatusProvider && it.provideStatus() == Status.SUCCESS }
        // Marks a retry that follows an error: for example, the banners go back to LOADING after
        // the screen showed ERROR.
        val errorLoadingStatus = if(firstSection is StatusProvider) {
            (firstSection.provideStatus() == Status.LOADING || firstSection.provideStatus() == Status.ERROR_LOADING) &&
                    (currentStatus == Status.ERROR || currentStatus == Status.ERROR_LOADING)
        } else {
            false
        }
        Timber.d("updateHomeStatus: isErrorStatus: $isErrorStatus hasErrorItem: $hasErrorItem " +
                "hasLoadingItem: $hasLoadingItem errorLoadingStatus: $errorLoadingStatus")
        ldHomeScreenStatus.value = when {
            isErrorStatus -> {
                Status.ERROR
            }
            errorLoadingStatus -> {
                Status.ERROR_LOADING
            }
            hasErrorItem -> {
                Status.LIST_ERROR
            }
            hasSuccess -> {
                Status.LIST_LOADING
            }
            hasLoadingItem -> {
                Status.LOADING
            }
            else -> Status.SUCCESS
        }
    }

    internal fun onCartUpdated(cart: Cart?) {
        this.ldMyCart.value = cart
    }

    /**
     * Without a branch only banners are fetched; with a branch loading starts from the cart. The
     * reset first makes the screen show loading placeholders.
     */
    fun fetchHomeData(selectedBranch: Branch? = ldSelectedBranch.value) {
        resetValues()
        if (selectedBranch == null) {
            fetchBanners()
        } else {
            fetchCart()
        }
    }

    /**
     * Both defaults are read from ldBanners when fetchCart is called, before the coroutine runs.
     */
    private fun fetchCart(
        bannersStatus: Resource<List<BannerObject>?>? = ldBanners.value,
        loadingStatus: Status? = ldBanners.value?.status
    ) {
        launchDataLoad {
            loadCart(
                bannersStatus,
                loadingStatus
            )
        }
    }

    /**
     * Clearing ldSectionItems makes updateHomeDisplayList fall back to placeholders built from
     * sectionsResource. Each loading resource carries the previous status forward.
     */
    private fun resetValues() {
        ldSectionItems.value = emptyList()
        ldBanners.value = Resource.loading(status = ldBanners.value?.status)
        ldSections.value = Resource.loading(status = ldSections.value?.status)
    }

    /**
     * Defaults are captured at call time, so a branch change after the call does not affect this
     * load.
     */
    internal fun fetchBanners(currentBranchId: String? = ldSelectedBranch.value?.id, status: Status? = ldBanners.value?.status) {
        launchDataLoad { loadBanners(currentBranchId, status) }
    }

    internal fun fetchSections(
        currentBranchId: String? = ldSelectedBranch.value?.id,
        status: Status? = ldSections.value?.status
    ) {
        // fetchSectionsLoad takes the status first and the branch id second, the reverse of this
        // method's parameters.
        launchDataLoad { fetchSectionsLoad(status, currentBranchId) }
    }

    /**
     * Zero-argument entry point that relies on all of fetchSections' defaults.
     */
    fun doFetchSections() {
        fetchSections()
    }

    /**
     * By default this loads the section chosen by findNextSectionItem; that choice may be null
     * when no section qualifies.
     */
    fun fetchNextSection(
        sectionsResource: Resource<List<SectionObject>?>? = ldSections.value,
        sectionItem: ProductsSectionItem? = findNextSectionItem(),
        cart: Cart? = ldCart.value,
        branch: Branch? = ldSelectedBranch.value
    ) {
        launchDataLoad {
            loadNextSection(sectionsResource, sectionItem, branch, cart)
        }
    }

    /**
     * Zero-argument entry point that relies on all of fetchNextSection's defaults.
     */
    fun doFetchNextSection() {
        fetchNextSection()
    }

    /**
     * Wraps the products in a single success page with a null next key and generates catalog rows
     * for it. Only CatalogItem entries are kept, and null paging data yields an empty list.
     */
    internal fun createProductCatalogItems(
        products: List<Product>,
        permissionsObject: PermissionsObject = ldPermissions.value ?: PermissionsObject(),
        userDetails: UserDetails? = ldUserDetails.value,
        productCountList: List<ProductCount>? = ldProductCountList.value,
        productsPagingData: PagingData<Product, Int>? = PagingData.success(products, null)
    ) =
        productsPagingData?.generateCatalogItems(
            getApplication(),
            permissionsObject = permissionsObject,
            userDetails, productCountList
        )?.list?.filterIsInstance<CatalogItem>() ?: emptyList()

    /**
     * Picks the first section that is LOADING or ERROR and has exactly one collection, or null if
     * none qualifies.
     */
    private fun findNextSectionItem(
        sectionItems: List<ProductsSectionItem> = ldSectionItems.value ?: emptyList()
    ) = sectionItems.firstOrNull { sectionItem ->
        sectionItem.run {
            (status == Status.LOADING || status == Status.ERROR) && section?.collections?.size == 1
        }
    }

    /**
     * The list is built in this order: the banners item, an optional blocked-account notice, then
     * the section content. Placeholders (three by default) are used when there are no items and
     * sections have not failed. A single ErrorItem is used when there are no items and sections
     * failed. Otherwise the section items themselves are added.
     */
    private fun updateHomeDisplayList(bannersResource: Resource<List<BannerObject>?>? = ldBanners.value,
                                      sectionsResource: Resource<List<SectionObject>?>? = ldSections.value,
                                      sectionItems: List<ProductsSectionItem>? = ldSectionItems.value,
                                      selectedBranch: Branch? = ldSelectedBranch.value,
                                      userDetails: UserDetails? = ldUserDetails.value,
                                      shimmerItemsCount: Int = 3) {
        val homeDisplayList = mutableListOf<Any>()
        homeDisplayList += bannersResource.toHomeItem()
        if(selectedBranch?.isCustomerInactive == true) {
            // The flag is true only when user details exist and isAdmin is false; null details
            // give false.
            homeDisplayList += AccountBlockedObject(userDetails?.isAdmin == false)
        }
        if(sectionItems.isNullOrEmpty() && (sectionsResource?.status != Status.ERROR && sectionsResource?.status != Status.ERROR_LOADING)) {
            homeDisplayList.addAll(sectionsResource.toHomeSectionsList(shimmerItemsCount))
        } else if(sectionItems.isNullOrEmpty()) {
            homeDisplayList += ErrorItem(createUiErrorModel(sectionsResource?.error))
        } else {
            homeDisplayList.addAll(sectionItems)
        }
        // Check for error items
        val errorItem = sectionItems?.firstOrNull { it.status == Status.ERROR }
        if(errorItem != null) {
            // Relies on every ERROR section item also carrying an error; a null error throws here.
            homeDisplayList += ErrorItem(createUiErrorModel(errorItem.error!!))
        }
        Timber.d("homeDisplayList: ${homeDisplayList.size}")
        ldHomeDisplayList.value = homeDisplayList
    }

    /**
     * A null or empty list is skipped, so count updates never emit before sections exist.
     */
    private fun updateSectionItems(
        sectionItems: List<ProductsSectionItem>? = ldSectionItems.value,
        productCountList: List<ProductCount>? = ldProductCountList.value
    ) {
        if(!sectionItems.isNullOrEmpty()) {
            ldSectionItems.value = sectionItems.map { it.updateSectionCounts(productCountList) }
        }
    }

    /**
     * Requires cartPresenter to have been set, and returns null when the presenter has no count
     * list yet.
     */
    fun getProductCartCount(product: Product) =

        cartPresenter.provideProductCartCount().value?.getCountById(product.id ?: "")

    /**
     * Sets both the user and branch flags to inWarehouse, then replaces the product in every
     * section. A null list becomes empty.
     */
    internal fun updateProduct(
        product: Product,
        inWarehouse: Boolean,
        sectionItems: List<ProductsSectionItem>? = ldSectionItems.value
    ) {
        val updatedProduct = product.copy(inUserProduct = inWarehouse, inBranchProduct = inWarehouse)

        ldSectionItems.value = sectionItems?.map {
            it.updateSectionProduct(updatedProduct)
        } ?: emptyList()
    }

    /**
     * Product updates tagged with SOURCE_HOME_SECTIONS are ignored, so a change made from this
     * screen does not refetch its own sections. Cart duplication refetches the sections, and the
     * request action reloads all home data.
     */
    override fun onReceiveMessage(context: Context?, intent: Intent?) {
        when {
            intent?.action == "ACTION_PRODUCT_UPDATED" && intent?.extras?.getString("KEY_UPDATE_SOURCE") != SOURCE_HOME_SECTIONS -> {
                fetchSections()
            }
            intent?.action == "ACTION_CART_DUPLICATED" -> {
                fetchSections()
            }
            intent?.action == "action_red_bull_request_created" -> {
                fetchHomeData()
            }
        }
    }

    /**
     * Forever observers are not tied to a lifecycle, so they must be removed here explicitly.
     */
    override fun onCleared() {
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(broadcastReceiver)
        ldSelectedBranch.removeObserver(selectedBranchObserver)
        removeCartObserver()
        super.onCleared()
    }

    private fun initDefaultValues() {
        launchDataLoad {
            initDefaultValuesLoad()
        }
    }

    /**
     * Default loading is launched before the mediators are wired; the mediators only pull from
     * their sources while ldHomeDisplayList or ldHomeScreenStatus is observed.
     */
    init {
        initDefaultValues()
        initMediators()
        initBroadcast()
        logHomeShow()
    }

    // External launchers
    fun setCartPresenter(cartPresenter: CartPresenter) {
        // The presenter is handed over inside a coroutine via setCartPresenterLoad, so it is not
        // in place when this returns.
        launchDataLoad {
            setCartPresenterLoad(cartPresenter)
        }
    }

    /**
     * Runs the branch update for the product inside a coroutine.
     */
    fun onProductBranchesUpdated(product: Product, branches: List<Branch>) {
        launchDataLoad {
            onProductBranchesUpdatedLoad(branches, product)
        }
    }
    // End of External launchers

    companion object {
        /**
         * Value senders put under KEY_UPDATE_SOURCE to mark product updates that came from this
         * screen.
         */
        const val SOURCE_HOME_SECTIONS = "SOURCE_HOME_SECTIONS"
    }
}
