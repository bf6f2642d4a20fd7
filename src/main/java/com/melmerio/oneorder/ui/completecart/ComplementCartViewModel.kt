/*
 * Drives a screen that shows product sections for complementing a cart, built from server
 * collections plus a trailing "previously ordered" section. Calling setCartPresenter wires the
 * cart and product-count LiveData and then calls fetchSections, which turns each collection into a
 * section and starts fetchNextSection. fetchNextSection loads one section's products at a time and
 * chains itself through doFetchNextSection until no section is pending. MediatorLiveData sources
 * rebuild ldHomeDisplayList whenever sections, section items or permissions change. Local
 * broadcasts refetch everything, and cartPresenter and ldCart are lateinit, so setCartPresenter
 * has to run before any fetch.
 */
package com.melmerio.oneorder.ui.completecart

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
import com.lorlerex.model.ErrorItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.BaseBroadcastReceiver
import com.lorlerex.utils.extensions.addToList
import com.lorlerex.utils.pager.PagingData
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CollectionGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsGateway
import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.gateways.pagination.collectionProducts.CollectionUrlObject
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.ui.helper.localedContext
import com.melmerio.oneorder.ui.home.homesections.models.ProductsSectionItem
import com.melmerio.oneorder.ui.home.homesections.models.toHomeSectionsList
import com.melmerio.oneorder.ui.home.homesections.models.updateSectionItem
import com.melmerio.oneorder.ui.home.homesections.models.updateSectionProduct
import com.melmerio.oneorder.utils.extensions.generateCatalogItems
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.LineItemSource
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.getCountById
import com.melmerio.oneorder.vo.homemodels.CollectionFactory
import com.melmerio.oneorder.vo.homemodels.CollectionObject
import com.melmerio.oneorder.vo.homemodels.SectionObject
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Listens for local broadcasts by passing itself to broadcastReceiver, which delivers them to
 * onReceiveMessage.
 */
class ComplementCartViewModel @Inject constructor(
    application: Application,
    private val productsGateway: ProductsGateway,
    private val collectionGateway: CollectionGateway,
    private val authenticationGateway: AuthenticationGateway,
    val tipsGateway: TipsGateway,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    currentBranchPresenter: CurrentBranchPresenter
) : OOBaseViewModel(application), BaseBroadcastReceiver.BroadcastMessageListener {
    companion object {
        /**
         * Compared with the KEY_UPDATE_SOURCE extra, so a product update that carries this value
         * does not trigger a refetch.
         */
        const val SOURCE_COMPLEMENT_CART = "ComplementCartViewModel"
    }

    private lateinit var cartPresenter: CartPresenter
    private lateinit var ldCart: LiveData<Cart>
    val ldSelectedBranch = currentBranchPresenter.provideBranchLiveData()
    private val ldSections = MutableLiveData<Resource<List<SectionObject>>>()
    /**
     * Holds one entry per section with its status, products and counts, and is rebuilt when counts
     * change or a section finishes loading.
     */
    private val ldSectionItems = MediatorLiveData<List<ProductsSectionItem>?>()
    private val ldMyCart = MutableLiveData<Cart?>()
    private val ldProductCountList = MediatorLiveData<List<ProductCount>?>()
    val ldUserDetails = MutableLiveData<UserDetails?>()
    private val ldPermissions = authenticationGateway.listenToPermissions()


    val ldHomeDisplayList = MediatorLiveData<List<Any>>()

    val ldHasUpdatedProductCount = MutableLiveData<Boolean>()

    private val broadcastReceiver = BaseBroadcastReceiver(this)

    /**
     * Kept as a field so the same instance can be removed from the old cart LiveData in
     * setCartPresenter and onCleared.
     */
    private val cartObserver = Observer<Cart?> { onCartUpdated(it) }

    init {
        initDefaultValues()
        initMediators()
        initBroadcast()
    }

    val userDetails get() = ldUserDetails.value

    private fun initBroadcast() {
        // The receiver registered here is unregistered in onCleared.
        val intentFilter = IntentFilter("ACTION_PRODUCT_UPDATED")
        intentFilter.addAction("action_red_bull_request_created")
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(
            broadcastReceiver, intentFilter
        )
    }

    private fun initMediators() {
        // A change in product counts refreshes the counts inside each section item, and that
        // change reaches the display list through the ldSectionItems source below.
        ldSectionItems.addSource(ldProductCountList) {
            updateSectionItems()
        }
        ldHomeDisplayList.addSource(ldSections) {
            updateHomeDisplayList()
        }
        ldHomeDisplayList.addSource(ldSectionItems) {
            updateHomeDisplayList()
        }

        ldHomeDisplayList.addSource(ldPermissions) {
            updateHomeDisplayList()
        }
    }

    /**
     * Does nothing while there are no section items, so counts that arrive before the sections
     * load are only applied on a later call.
     */
    private fun updateSectionItems(
        sectionItems: List<ProductsSectionItem>? = ldSectionItems.value,
        productCountList: List<ProductCount>? = ldProductCountList.value
    ) {
        if (!sectionItems.isNullOrEmpty())
            ldSectionItems.value = sectionItems.map { item ->
                item.updateSectionCounts(productCountList)
            }
    }

    /**
     * Chooses what the screen shows: with no section items and sections not in ERROR, including a
     * null resource before any fetch, it shows toHomeSectionsList placeholders (3 by default).
     * With no items and sections in ERROR, it shows one ErrorItem. Otherwise it shows the items
     * themselves.
     */
    private fun updateHomeDisplayList(
        sectionsResource: Resource<List<SectionObject>>? = ldSections.value,
        sectionItems: List<ProductsSectionItem>? = ldSectionItems.value,
        shimmerSectionCount: Int = 3
    ) {
        val homeDisplayList = arrayListOf<Any>()
        if (sectionItems.isNullOrEmpty() && sectionsResource?.status != Status.ERROR) {
            homeDisplayList.addAll(sectionsResource.toHomeSectionsList(shimmerSectionCount))
        } else {
            if (!sectionItems.isNullOrEmpty()) {
                homeDisplayList.addAll(sectionItems)
            } else {
                homeDisplayList.add(
                    ErrorItem(
                        createUiErrorModel(
                            sectionsResource?.error
                        )
                    )
                )
            }
        }

        (sectionItems?.find { sectionItem ->
            sectionItem.status == Status.ERROR
        })?.let {
            homeDisplayList.add(
                ErrorItem(
                    createUiErrorModel(it.error!!)
                )
            )
        }
        Timber.d("homeDisplayList: ${homeDisplayList.size}")
        ldHomeDisplayList.value = homeDisplayList
    }

    /**
     * The default arguments are evaluated when the call is made, before launch. Each successful
     * section ends with another call that rereads the current LiveData, so the sections load one
     * after another.
     */
    fun fetchNextSection(
        sectionItems: List<ProductsSectionItem> = ldSectionItems.value ?: emptyList(),
        sectionItem: ProductsSectionItem? = findNextSectionItem(),
        cart: Cart? = ldCart.value,
        branch: Branch? = ldSelectedBranch.value
    ) {
        viewModelScope.launch {
            // A null item means no section is pending, which ends the chain.
            if (sectionItem == null) return@launch

            ldSectionItems.value = sectionItems.updateSectionItem(
                sectionItem, Status.LOADING
            )

            try {
                fetchFilterQuery(sectionItems, sectionItem, cart, branch)

                doFetchNextSection()

            } catch (t: Throwable) {
                // Starts from the latest items, because the fetch may have replaced the list
                // passed in. A failure stops the chain, and findNextSectionItem picks the failed
                // section first on the next call.
                ldSectionItems.value = (ldSectionItems.value ?: sectionItems).updateSectionItem(
                    sectionItem, Status.ERROR, error = t
                )
                // Hands the failure to the base class's checkInvalidAuth.
                checkInvalidAuth(t)
            }
        }
    }

    private suspend fun fetchFilterQuery(
        sectionItems: List<ProductsSectionItem>,
        sectionItem: ProductsSectionItem,
        cart: Cart?,
        branch: Branch?
    ) {
        // Only the first collection is read, and findNextSectionItem only picks sections with
        // exactly one collection.
        val collection = sectionItem.section?.collections?.getOrNull(0)
        // The request runs on the IO dispatcher. A missing collection sends an empty id and
        // defaults the filter type to PRODUCTS_FILTER_QUERY.
        val products = withContext(ioDispatcher) {
            productsGateway.fetchCollectionProducts(
                collectionUrlObject = CollectionUrlObject(
                    apiUrl = UrlFactory.productsUrl(),
                    queryUrl = collection?.queryUrl,
                    pageUrl = null
                ),
                collectionId = collection?.id ?: "",
                branchId = branch?.id,
                cartId = cart?.id,
                filterType = collection?.collectionType
                    ?: CollectionObject.CollectionType.PRODUCTS_FILTER_QUERY
            ).data
        }
        Timber.d("fetchNextSection products: ${sectionItem.section?.title} ${products.size}")

        // Registers the server's in-order quantities with the cart presenter, using 0.0 and false
        // when a product has none, so the counts match the cart.
        cartPresenter.addProductCountList(products.map { product ->
            ProductCount.newInstance(
                product,
                product.quantityInOrder ?: 0.0,
                product.itemInOrderSoldByPiece ?: false
            )
        })

        ldSectionItems.value = (ldSectionItems.value ?: sectionItems).updateSectionItem(
            sectionItem, Status.SUCCESS,
            products = createProductCatalogItems(
                sectionItem.section,
                products
            )
        )
    }

    /**
     * Calls fetchNextSection with no arguments so every default is read again from the current
     * state, which picks the next pending section.
     */
    private fun doFetchNextSection() {
        fetchNextSection()
    }

    /**
     * Returns the first section that is LOADING or ERROR and has exactly one collection. For
     * example, with statuses SUCCESS, ERROR and LOADING it returns the second one.
     */
    private fun findNextSectionItem(
        sectionItems: List<ProductsSectionItem> = ldSectionItems.value ?: emptyList()
    ): ProductsSectionItem? {
        return sectionItems.firstOrNull { sectionItem ->
            (sectionItem.status == Status.LOADING ||
                    sectionItem.status == Status.ERROR)
                    && sectionItem.section?.collections?.size == 1
        }
    }

    /**
     * The line-item source is chosen by section id. The section appended in fetchSections carries
     * the COMPLEMENT_ORDER_PREV_ORDER value and gets that source, and every other section gets
     * COMPLEMENT_ORDER_COLLECTION. Entries that are not CatalogItem are dropped, and a null result
     * gives an empty list.
     */
    private fun createProductCatalogItems(
        section: SectionObject?,
        list: List<Product>,
        permissionsObject: PermissionsObject = ldPermissions.value ?: PermissionsObject(),
        userDetails: UserDetails? = ldUserDetails.value,
        productCountList: List<ProductCount>? = ldProductCountList.value,
        productsPagingData: PagingData<Product, Int>? = PagingData.success(list, null)
    ): List<CatalogItem> {
        val lineItemSource =
            (if (section?.id == LineItemSource.COMPLEMENT_ORDER_PREV_ORDER.value)
                LineItemSource.COMPLEMENT_ORDER_PREV_ORDER
            else
                LineItemSource.COMPLEMENT_ORDER_COLLECTION)
        return productsPagingData?.generateCatalogItems(
            getApplication(),
            permissionsObject,
            userDetails,
            productCountList,
            sourceType = lineItemSource.value
        )?.list?.filterIsInstance<CatalogItem>() ?: listOf()
    }

    private fun onCartUpdated(cart: Cart?) {
        ldMyCart.value = cart
    }

    /**
     * Stores the product with inUserProduct set to inWarehouse in every section through
     * updateSectionProduct. A null section list becomes an empty one.
     */
    private fun updateProduct(
        product: Product,
        inWarehouse: Boolean,
        sectionItems: List<ProductsSectionItem>? = ldSectionItems.value
    ) {
        val updatedProduct = product.copy(inUserProduct = inWarehouse)
        ldSectionItems.value = sectionItems?.map { item ->
            item.updateSectionProduct(updatedProduct)
        } ?: emptyList()
    }

    /**
     * Returns null when the presenter has no counts yet or none matches the id, and a null product
     * id is looked up as an empty string.
     */
    fun getProductCartCount(product: Product): ProductCount? {
        return cartPresenter.provideProductCartCount().value?.getCountById(product.id.orEmpty())
    }

    override fun onReceiveMessage(context: Context?, intent: Intent?) {
        when {
            intent?.action == "ACTION_PRODUCT_UPDATED" -> {
                val updateSource = intent.extras?.getString("KEY_UPDATE_SOURCE")
                // Ignores updates that were broadcast with this view model's own source.
                if (updateSource == SOURCE_COMPLEMENT_CART) return

                fetchSections()
            }
            intent?.action == "action_red_bull_request_created" -> {
                fetchSections()
            }
        }
    }

    override fun onCleared() {
        LocalBroadcastManager.getInstance(getApplication())
            .unregisterReceiver(broadcastReceiver)
        // The guard covers the case where setCartPresenter never ran. The observer was added with
        // observeForever, so it must be removed here by hand.
        if (::ldCart.isInitialized) ldCart.removeObserver(cartObserver)
        super.onCleared()
    }

    fun onProductAddedToCart() {
        ldHasUpdatedProductCount.value = true
    }

    /**
     * Loads the current account on the IO dispatcher and sets it on the main scope.
     */
    private fun initDefaultValues() {
        viewModelScope.launch {
            ldUserDetails.value = withContext(ioDispatcher) {
                authenticationGateway.loadCurrentAccount()
            }
        }
    }

    private fun fetchSections(
        cart: Cart? = ldCart.value,
        branch: Branch? = ldSelectedBranch.value
    ) {
        viewModelScope.launch {
            // Marks the sections as loading, so that until the result arrives the display list
            // shows placeholders rather than an error.
            ldSections.value = Resource.loading()
            try {
                val collectionsList = withContext(ioDispatcher) {
                    collectionGateway.fetchComplementCartCollections()
                }
                // Each collection becomes its own section, and only index 0 is marked
                // isFirstSection. The previously-ordered section is then appended last, using
                // empty ids when there is no branch or cart, so two collections give three
                // sections.
                val list = collectionsList!!.mapIndexed { index, collectionObject ->
                    SectionObject(
                        id = collectionObject.id, title = collectionObject.title,
                        collections = listOf(collectionObject), isFirstSection = index == 0
                    )
                }.addToList(
                    SectionObject(
                        id = LineItemSource.COMPLEMENT_ORDER_PREV_ORDER.value,
                        title = context.localedContext().getString(R.string.you_previously_ordered),
                        collections = listOf(
                            CollectionFactory.youPreviouslyOrdered(
                                context = context,
                                branchId = branch?.id ?: "",
                                cartId = cart?.id ?: ""
                            )
                        )
                    )
                )
                val success = Resource.success(list)
                ldSections.value = success

                // Creates the section items from the successful result with no placeholders and
                // starts loading the first pending section.
                ldSectionItems.value = success.toHomeSectionsList(0)
                fetchNextSection()


            } catch (error: Throwable) {
                ldSections.value = Resource.error(error)
                checkInvalidAuth(error)
            }
        }

    }

    /**
     * Moves cartObserver from the previous cart LiveData to the new one. Removing the count source
     * before adding it lets a repeat call with the same presenter avoid the exception
     * MediatorLiveData throws when a source is added again with a different observer.
     */
    fun setCartPresenter(cartPresenter: CartPresenter) {
        viewModelScope.launch {
            this@ComplementCartViewModel.cartPresenter = cartPresenter
            if (this@ComplementCartViewModel::ldCart.isInitialized) ldCart.removeObserver(cartObserver)
            ldCart = cartPresenter.provideCartLiveData()
            ldCart.observeForever(cartObserver)
            ldProductCountList.removeSource(cartPresenter.provideProductCartCount())
            ldProductCountList.addSource(cartPresenter.provideProductCartCount()) {
                ldProductCountList.value = it
            }
            fetchSections()
        }
    }

    /**
     * The product counts as in the warehouse whenever at least one branch is given.
     */
    fun onProductBranchesUpdated(product: Product, branches: List<Branch>) {
        viewModelScope.launch {
            updateProduct(product, inWarehouse = branches.isNotEmpty())
        }
    }
}
