/*
 * Backs a banner results screen by loading a collection or brand into ldHomeObject, then paging
 * its products into ldProducts through a CollectionProductsPagingSource and PagingExecutor on
 * productsScope. ldDisplayProducts merges the products with permissions, the current user and cart
 * counts into catalog items each time any of those changes. Local broadcasts about product, cart
 * and request changes trigger a refresh or an in-place status update. setCartPresenter has to run
 * before products load, because fetchProducts reads cartPresenter and the cart id feeds the paging
 * source. initData then starts loading, and onCleared undoes the receiver, the cart observer and
 * productsScope.
 */
package com.melmerio.oneorder.ui.bannerresults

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
import com.lorlerex.utils.pager.PagerLoadingDataException
import com.lorlerex.utils.pager.PagingData
import com.lorlerex.utils.pager.PagingExecutor
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.BrandGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CollectionGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway
import com.melmerio.oneorder.gateways.pagination.collectionProducts.CollectionProductsPagingSource
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.utils.extensions.generateCatalogItem
import com.melmerio.oneorder.utils.extensions.updateProductsRedBullRequestStatus
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.LineItemSource
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.getCountById
import com.melmerio.oneorder.vo.homemodels.CollectionFactory
import com.melmerio.oneorder.vo.homemodels.HomeObject
import timber.log.Timber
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

class BannerResultsViewModel @Inject constructor(
        application: Application,
        @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
        private val authenticationGateway: AuthenticationGateway,
        private val productsGateway: ProductsGateway,
        private val collectionGateway: CollectionGateway,
        private val brandGateway: BrandGateway,
        private val currentBranchPresenter: CurrentBranchPresenter
) : OOBaseViewModel(application), BaseBroadcastReceiver.BroadcastMessageListener{

        companion object {
                /**
                 * Passed to addAction with the list index of a catalog item changed in place by
                 * updateProduct.
                 */
                const val ACTION_ITEM_UPDATED = "ACTION_ITEM_UPDATED"

                /**
                 * Product updates whose KEY_UPDATE_SOURCE equals this value are ignored in
                 * onReceiveMessage.
                 */
                const val SOURCE_BANNER = "SOURCE_BANNER"
        }


        /**
         * Its data is the collection the paging source is built from, and a null value makes
         * refreshData reload it first.
         */
        val ldHomeObject = MutableLiveData<Resource<HomeObject>>()

        /**
         * Kept apart from viewModelScope so refreshProducts can cancel in-flight page loads with
         * cancelChildren without touching other work. The Main dispatcher lets LiveData values be
         * set directly, and the scope is cancelled in onCleared.
         */
        private val productsScope = CoroutineScope(Job() + Dispatchers.Main)

        private val ldPermissions: LiveData<PermissionsObject?> = authenticationGateway.listenToPermissions()
        private val ldProducts = MutableLiveData<PagingData<Product, String>>()

        val ldDisplayProducts = MediatorLiveData<PagingData<Any, String>>()
        /**
         * Mirrors the cart presenter's product count list once setCartPresenter adds it as a
         * source.
         */
        private val ldProductCountList = MediatorLiveData<List<ProductCount>>()
        val ldUser = MutableLiveData<UserDetails>()

        private val broadcastReceiver = BaseBroadcastReceiver(this)

        private var pagingSource: CollectionProductsPagingSource? = null
        private var pagingExecutor: PagingExecutor<Product, String>? = null
        /**
         * The last cart id pushed into the paging source, so repeated cart emissions with the same
         * id leave the source alone.
         */
        private var pagingCartId: String? = null

        internal var sourceType: LineItemSource? = null

        init {
                initDefaultValues()

                initMediatorLiveData()
                initBroadcast()
        }



        fun getSourceType (): LineItemSource? {
                return sourceType
        }

        fun setSourceType (sourceType: LineItemSource?) {
                this.sourceType = sourceType
        }




        private fun initMediatorLiveData() {

                // Every source recomputes the whole display list from the current values of all
                // four, so an update to any one of them rebuilds it.
                ldDisplayProducts.addSource(ldPermissions) { onDisplayItemsUpdated() }
                ldDisplayProducts.addSource(ldProducts) { onDisplayItemsUpdated() }
                ldDisplayProducts.addSource(ldUser) { onDisplayItemsUpdated() }
                ldDisplayProducts.addSource(ldProductCountList) { onDisplayItemsUpdated() }
        }

        private fun initBroadcast() {
                val intentFilter = IntentFilter("ACTION_PRODUCT_UPDATED")
                intentFilter.addAction("ACTION_CART_DUPLICATED")
                intentFilter.addAction("action_red_bull_request_created")

                // Registered with the application context and unregistered in onCleared.
                LocalBroadcastManager.getInstance(getApplication()).registerReceiver(broadcastReceiver, intentFilter)
        }

        override fun onCleared() {
                LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(broadcastReceiver)
                ldCart?.removeObserver(cartObserver)
                productsScope.cancel()
                super.onCleared()
        }

        override fun onReceiveMessage(context: Context?, intent: Intent?) {
                if (intent?.action == "ACTION_PRODUCT_UPDATED") {
                        // Changes this screen sent itself are skipped, and others reload only when
                        // the product is in the current list.
                        if (intent?.extras?.getString("KEY_UPDATE_SOURCE") != SOURCE_BANNER) {
                                Timber.d("onReceiveMessage: ${intent?.action}")
                                refreshListIfNeeded(intent)
                        }
                } else if (intent?.action == "ACTION_CART_DUPLICATED") {
                        Timber.d("onReceiveMessage: ${intent?.action}")
                        // A duplicated cart reloads the list from the first page.
                        refreshProducts()
                } else if (intent?.action == "action_red_bull_request_created") {
                        updateRedBullRequest(intent)
                }
        }

        private fun updateRedBullRequest(intent: Intent?, displayList: PagingData<Product, String>? = ldProducts.value) {
                val brandId = intent?.extras?.getString("key_brand_id") ?: ""

                // Replacing the value re-triggers the mediator. The result is null when no
                // products have loaded yet.
                ldProducts.value = displayList?.updateProductsRedBullRequestStatus(brandId)
        }


        /**
         * Defaults read the current values, so the mediator callbacks pass nothing. Missing
         * permissions fall back to a default PermissionsObject, and nothing is emitted until
         * products exist.
         */
        private fun onDisplayItemsUpdated(
                permissionsObject: PermissionsObject = ldPermissions.value ?: PermissionsObject(),
                productsPagingData: PagingData<Product, String>? = ldProducts.value,
                userDetails: UserDetails? = ldUser.value,
                productCountList: List<ProductCount>? = ldProductCountList.value
        ) {
                // Shares its lock with updateProduct, which mutates items of the same display
                // list.
                synchronized(ldDisplayProducts) {
                        productsPagingData?.let { object_list ->
                                ldDisplayProducts.value = object_list.generateCatalogItem(context, permissionsObject, userDetails, productCountList)
                        }
                }
        }

        private fun setCollectionObject(homeObject: HomeObject?) {
                homeObject ?: return
                ldHomeObject.value = Resource.success(homeObject)
        }

        fun getCollectionObject(): HomeObject? = ldHomeObject.value?.data

        private fun updateProductsFlow(
                homeObject: HomeObject? = ldHomeObject.value?.data,
                cart: Cart? = ldCart?.value,
                branchId: String? = currentBranchPresenter.getSelectedBranch()?.id
        ) {
                Timber.d("updateProductsFlow: ${homeObject?.objectCollection?.id}")

                // Without a home object no pager is built. Otherwise it proceeds when either id
                // exists; for example, no selected branch but homeObject.id set still builds a
                // source with a null branchId.
                if (homeObject == null || (branchId == null && homeObject.id == null)) return

                // A fresh source is built on each call with the cart id known now. Later cart id
                // changes reach it through onCartUpdated.
                pagingSource = CollectionProductsPagingSource(productsGateway, homeObject.objectCollection, branchId, cart?.id)
                pagingExecutor = PagingExecutor(pagingSource!!)

                refreshProducts()
        }

        private fun refreshListIfNeeded(intent: Intent?) {
                val itemUpdated = ldProducts.value?.list?.find {
                        intent?.extras?.getString("KEY_PRODUCT_ID") == it.id
                }
                itemUpdated?.let {
                        refreshProducts()
                }
        }

        private fun refreshProducts() {
                // Cancelling first keeps an older load from overwriting the new one. A null
                // currentData makes fetchProducts start from the first page.
                productsScope.coroutineContext.cancelChildren()
                fetchProducts(null)
        }

        fun refreshData(homeObject: HomeObject? = ldHomeObject.value?.data) {
                if (homeObject == null) refreshHomeObject()
                else refreshProducts()
        }

        private fun refreshHomeObject() {
                // Both modes reuse the id given to initData, one as a collection id and the other
                // as a brand id.
                if (mode == "mode_collection") fetchCollection(collectionId)
                else if (mode == "mode_brand") fetchBrand(collectionId)
        }

        fun fetchProductsNextPage() {
                // The current paging data acts as the cursor, and canLoadMore decides whether
                // another page exists.
                fetchProducts(ldProducts.value)
        }

        /**
         * Mutates the product inside the already emitted display list instead of emitting a new
         * list, then reports the index through addAction so the view redraws one row. Both flags
         * get the same value.
         */
        private fun updateProduct(product: Product, inWarehouse: Boolean) {
                synchronized(ldDisplayProducts) {
                        ldDisplayProducts.value?.let { data ->
                                val index = data.list.indexOfFirst { item ->
                                        if (item is CatalogItem) item.product.id == product.id
                                        else false
                                }
                                // Products not on screen are ignored.
                                if (index < 0) return@let
                                (data.list[index] as CatalogItem).let { item ->
                                        item.product.inUserProduct = inWarehouse
                                        item.product.inBranchProduct = inWarehouse

                                        addAction(ACTION_ITEM_UPDATED, index)
                                }
                        }
                }
        }

        fun getProductCartCount(product: Product): ProductCount? {
                return cartPresenter.provideProductCartCount().value?.getCountById(product.id
                        ?: "")
        }

        private var ldCart: LiveData<Cart>? = null

        /**
         * Held in a field so the same instance can later be passed to removeObserver.
         */
        private val cartObserver = Observer<Cart?> { onCartUpdated(it) }

        private fun onCartUpdated(cart: Cart?) {
                // Only an id change reaches the paging source, and it does not reload the list by
                // itself.
                if (pagingCartId != cart?.id) {
                        pagingCartId = cart?.id
                        pagingSource?.setCartId(cart?.id)
                }
        }

        internal lateinit var cartPresenter: CartPresenter

        /**
         * observeForever is used because a ViewModel has no lifecycle owner. The observer is
         * removed on the next call or in onCleared.
         */
        fun setCartPresenter(cartPresenter: CartPresenter) {
                this.cartPresenter = cartPresenter

                ldCart?.removeObserver(cartObserver)
                ldCart = cartPresenter.provideCartLiveData()
                ldCart!!.observeForever(cartObserver)

                try {
                        // Removing first matters because MediatorLiveData.addSource throws when
                        // the same source is added again with a different observer, and every call
                        // creates a new lambda. Any failure is only logged.
                        ldProductCountList.removeSource(cartPresenter.provideProductCartCount())
                        ldProductCountList.addSource(cartPresenter.provideProductCartCount()) {
                                ldProductCountList.value = it
                        }
                } catch (e: Throwable) {
                        Timber.e(e)
                }
        }

        private var collectionId: String? = null
        private var mode: String? = null

        private fun setMode(mode: String?) {
                this.mode = mode
        }

        private fun setCollectionId(collectionId: String?) {
                this.collectionId = collectionId
        }

        /**
         * Collection and brand modes fetch the home object by id and build the pager once it
         * arrives. Any other mode builds the pager from the homeObject passed in.
         */
        fun initData(mode: String?, collectionId: String?, homeObject: HomeObject?) {
                setMode(mode)
                setCollectionId(collectionId)
                setCollectionObject(homeObject)

                if (mode == "mode_collection") fetchCollection(collectionId)
                else if (mode == "mode_brand") fetchBrand(collectionId)
                else updateProductsFlow()
        }


        /**
         * Runs from init, and the loaded account reaches ldDisplayProducts through ldUser.
         */
        private fun initDefaultValues() = viewModelScope.launch {
                ldUser.value = authenticationGateway.loadCurrentAccount()
        }

        /**
         * The status default is read at call time, so the loading state keeps the status the list
         * had before.
         */
        private fun fetchProducts(
                currentData: PagingData<Product, String>?,
                status: Status? = ldProducts.value?.status
        ) {
                productsScope.launch {
                        try {
                                // When no more data can load, no loading state is emitted. A pager
                                // that was never built makes the !! throw, which the catch below
                                // handles.
                                if (!pagingExecutor!!.canLoadMore(currentData)) return@launch

                                ldProducts.value = PagingData.loading(currentData, status)

                                // Stops here when refreshProducts cancelled this load after the
                                // loading state was set, before any request is made.
                                productsScope.coroutineContext.ensureActive()

                                val productsPagingData = withContext(ioDispatcher) {
                                        pagingExecutor!!.fetchData(currentData)
                                }

                                // A load cancelled during the IO call does not publish its
                                // results.
                                productsScope.ensureActive()

                                // Seeds cart counts from the quantities the server reports for
                                // this page, using 0.0 and false when they are absent.
                                val productCountList = productsPagingData.latestPage.map {
                                        ProductCount.newInstance(it, it.quantityInOrder ?: 0.0, it.itemInOrderSoldByPiece
                                                        ?: false)
                                }
                                cartPresenter.addProductCountList(productCountList)

                                ldProducts.value = productsPagingData
                        } catch (e: Throwable) {
                                // The error state replaces only an active loading state.
                                // Cancellation and PagerLoadingDataException leave it in place for
                                // the newer load, while checkInvalidAuth sees every failure.
                                if (ldProducts.value?.status == Status.LOADING) {
                                        if (e !is CancellationException
                                                && e !is PagerLoadingDataException) {
                                                ldProducts.value = PagingData.error(e)
                                        }
                                }

                                checkInvalidAuth(e)
                        }
                }
        }

        /**
         * A product counts as stocked when it has at least one branch, so an empty list clears
         * both flags.
         */
        fun onProductBranchesUpdated(product: Product, branches: List<Branch>) {
                viewModelScope.launch {
                        updateProduct(product, branches.isNotEmpty())
                }
        }

        private fun fetchCollection(collectionId: String?, status: Status? = ldHomeObject.value?.status) {
                viewModelScope.launch {
                        // The loading state carries the previous status, so the screen can tell a
                        // first load from a reload.
                        ldHomeObject.value = Resource.loading(status = status)

                        try {
                                val collection = withContext(ioDispatcher) {
                                        collectionGateway.fetchCollectionById(collectionId ?: "")
                                }

                                ldHomeObject.value = Resource.success(collection)
                                // Errors thrown while building the pager also land in the catch
                                // below and mark the home object as failed.
                                updateProductsFlow()
                        } catch (e: Throwable) {
                                checkInvalidAuth(e)

                                ldHomeObject.value = Resource.error(e)
                        }
                }
        }

        private fun fetchBrand(brandId: String?, status: Status? = ldHomeObject.value?.status) {
                viewModelScope.launch {
                        ldHomeObject.value = Resource.loading(status = status)

                        try {
                                val brand = withContext(ioDispatcher) {
                                        brandGateway.fetchBrandById(brandId ?: "")
                                }

                                // A null brand still yields success, with null data, and
                                // updateProductsFlow then returns without building a pager.
                                ldHomeObject.value = Resource.success(brand?.let { CollectionFactory.brandCollection(context, it) })
                                updateProductsFlow()
                        } catch (e: Throwable) {
                                checkInvalidAuth(e)

                                ldHomeObject.value = Resource.error(e)
                        }
                }
        }



}
