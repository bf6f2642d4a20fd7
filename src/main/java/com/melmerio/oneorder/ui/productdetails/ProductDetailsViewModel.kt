/*
 * Backs a product details screen by taking a product from the screen arguments or loading it by
 * id, then deriving stock status, price visibility, user permissions and a banner flag through
 * chained LiveData sources. MediatorLiveData fields recompute whenever the product, the user, the
 * cart or the per-product cart count changes, so replacing ldProduct is enough to refresh every
 * derived value. A CartPresenter must be supplied through setCartPresenter before arguments are
 * extracted or a product is set, because the cart LiveData and the cart counts come from it. Cart
 * emissions and the product id drive a separate related-products request, and a local broadcast
 * marks the product's brand request as pending. onCleared undoes the forever observer and the
 * receiver registration made here.
 */
package com.melmerio.oneorder.ui.productdetails

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.BaseBroadcastReceiver
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.eventlogger.EventMode
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway
import com.melmerio.oneorder.ui.adapters.productadapter.ProductStatus
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.ui.redbull.RedBullRequestStatus
import com.melmerio.oneorder.utils.extensions.getProductStatus
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.getCountById
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * Implements the broadcast listener so the receiver built below reports to onReceiveMessage;
 * ioDispatcher runs only the gateway calls, while LiveData writes happen back in viewModelScope.
 */
class ProductDetailsViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT")
    private val ioDispatcher: CoroutineDispatcher,
    private val productsGateway: ProductsGateway,
    private val authenticationGateway: AuthenticationGateway,
    private val currentBranchPresenter: CurrentBranchPresenter,
    private val eventLogger: EventLogger,
) : OOBaseViewModel(application), BaseBroadcastReceiver.BroadcastMessageListener {

    companion object {
        const val SOURCE_DETAILS = "SOURCE_DETAILS"
    }

    /**
     * Set only by setCartPresenter; fetchProduct, setProductDetails and getProductCartCount throw
     * if it has not been set.
     */
    private lateinit var cartPresenter: CartPresenter
    /**
     * Replaced on each setCartPresenter call, after the old instance loses cartObserver, so only
     * one cart LiveData is observed at a time.
     */
    var ldCart: LiveData<Cart>? = null
    var productId: String? = null

    var sourceId: String? = null
    var sourceType: String? = null

    /**
     * Tracks loading, success and error for the product request, while ldProduct holds the product
     * itself and is what the mediators listen to.
     */
    val ldProductResource = MutableLiveData<Resource<Product>>()

    val ldProduct = MutableLiveData<Product>()
    val ldProductsYouMayAlsoLike = MutableLiveData<Resource<List<Product>>>()
    val ldLineItem = MediatorLiveData<ProductCount?>()
    val ldProductStatus = MediatorLiveData<ProductStatus>()

    private val ldPermissions: LiveData<PermissionsObject?> =
        authenticationGateway.listenToPermissions()
    val ldUser = MutableLiveData<UserDetails>()
    val ldUserPermissions = MediatorLiveData<Pair<PermissionsObject, UserDetails?>>()

    private val ldShowPrice = MediatorLiveData<Boolean>()
    val ldShowOriginalPrice = MediatorLiveData<Boolean>()

    /**
     * Holds the push-notification flag read in extractArguments; fetchProduct uses it to decide
     * whether to load the cart before the product.
     */
    private val ldIsOpenFromCart = MutableLiveData<Boolean>()

    private val broadcastReceiver = BaseBroadcastReceiver(this)
    /**
     * Kept as a field so the same instance can be removed later; observeForever delivers the
     * current cart at once, which may start a related-products fetch that exits early while
     * productId is still unset.
     */
    private val cartObserver = Observer<Cart?> { cart -> onCartUpdated(cart) }
    val ldIsRedBullBannerEnabled = MediatorLiveData<Boolean>()

    init {
        initMediator()
        initDefaultValues()
        initBroadcast()
    }

    /**
     * Each mediator recomputes from the current values of all its inputs, whichever source fired;
     * the price flags chain on ldProductStatus, so a product change updates the status first and
     * then both flags.
     */
    private fun initMediator() {
        ldProductStatus.addSource(ldProduct) { updateProductStatus() }
        ldProductStatus.addSource(ldLineItem) { updateProductStatus() }
        ldProductStatus.addSource(ldUser) { updateProductStatus() }
        ldShowPrice.addSource(ldProductStatus) { updateUpdateShowPrice() }
        ldShowOriginalPrice.addSource(ldProductStatus) { updateUpdateShowOriginalPrice() }
        ldShowOriginalPrice.addSource(ldProduct) { updateUpdateShowOriginalPrice() }
        ldUserPermissions.addSource(ldPermissions) { updateUserPermissions() }
        ldUserPermissions.addSource(ldUser) { updateUserPermissions() }
        ldIsRedBullBannerEnabled.addSource(ldProduct) { updateIsRedBullBannerEnabled() }
        ldIsRedBullBannerEnabled.addSource(ldUser) { updateIsRedBullBannerEnabled() }
    }

    private fun updateIsRedBullBannerEnabled(
        value: Product? = ldProduct.value,
        user: UserDetails? = ldUser.value
    ) {
        // Elvis binds tighter than &&, so this is true only for a loaded non-admin user and a
        // product whose request status equals DEFAULT; a null user gives false.
        ldIsRedBullBannerEnabled.value =
            user?.isAdmin?.not() ?: false &&
                    (value?.redBullRequestStatus == RedBullRequestStatus.DEFAULT.value)
    }

    /**
     * Paired with unregisterReceiver in onCleared; until then every local broadcast with this
     * action reaches onReceiveMessage.
     */
    private fun initBroadcast() {
        val intentFilter = IntentFilter("action_red_bull_request_created")
        LocalBroadcastManager.getInstance(getApplication())
            .registerReceiver(broadcastReceiver, intentFilter)
    }

    private fun updateUpdateShowOriginalPrice(
        product: Product? = ldProduct.value,
        productStatus: ProductStatus? = ldProductStatus.value,
    ) {
        // Example: a discounted product with status OUT_OF_STOCK gives false, while a discounted
        // product in any other status, or with a null status, gives true.
        ldShowOriginalPrice.value = product?.isDiscounted == true &&
                productStatus != ProductStatus.OUT_OF_STOCK
    }

    private fun updateUserPermissions(
        permissions: PermissionsObject? = ldPermissions.value,
        user: UserDetails? = ldUser.value,
    ) {
        // A missing permissions value becomes a default PermissionsObject, so the first element is
        // never null while the user may still be null.
        ldUserPermissions.value = Pair(permissions ?: PermissionsObject(), user)
    }

    override fun onReceiveMessage(context: Context?, intent: Intent?) {
        if (intent?.action == "action_red_bull_request_created") {
            updateRedBullRequest()
        }
    }

    private fun updateRedBullRequest(
        product: Product? = ldProduct.value,
    ) {
        // Writes a copy whose brand status is PENDING, which re-runs the banner, status and
        // original-price mediators; with no product loaded, ldProduct becomes null.
        ldProduct.value = product?.copy(
            brand = product.brand?.copy(
                redBullRequestStatus = RedBullRequestStatus.PENDING.value
            )
        )
    }

    private fun updateUpdateShowPrice(
        productStatus: ProductStatus? = ldProductStatus.value,
    ) {
        // A null status counts as showable: only OUT_OF_STOCK and NO_LONGER_AVAILABLE hide the
        // price.
        ldShowPrice.value = productStatus != ProductStatus.OUT_OF_STOCK
                && productStatus != ProductStatus.NO_LONGER_AVAILABLE
    }

    /**
     * A null bundle changes nothing. Requires setCartPresenter first, because both branches end up
     * using cartPresenter.
     */
    fun extractArguments(arguments: Bundle?) {
        arguments?.let { args ->
            val product: Product? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and up use the typed overload; older versions read an untyped
                    // parcelable and the safe cast turns a non-Product value into null.
                    args.getParcelable(
                        ProductDetailsFragment.KEY_PRODUCT,
                        Product::class.java
                    )
                } else {
                    args.getParcelable<Parcelable>(ProductDetailsFragment.KEY_PRODUCT) as? Product
                }
            // An explicit id wins over the parcelled product's id; with neither, productId falls
            // back to an empty string.
            val productId = args.getString(ProductDetailsFragment.KEY_PRODUCT_ID)
                ?: product?.id.orEmpty()

            sourceType = args.getString(ProductDetailsFragment.KEY_SOURCE_TYPE)
            sourceId = args.getString(ProductDetailsFragment.KEY_SOURCE_ID)

            this.productId = productId
            ldIsOpenFromCart.value =
                args.getBoolean(ProductDetailsFragment.KEY_FROM_PUSH_NOTIFICATION, false)
            // A parcelled product is shown directly without a network request; otherwise the
            // product is loaded by id.
            product?.let {
                setProductDetails(product)
            } ?: fetchProduct(productId)
        }
    }

    /**
     * Defaults are read at call time, so a bare call reuses the current id, the previous status,
     * the cart id, the selected branch and the push flag.
     */
    fun fetchProduct(
        productId: String = this.productId.orEmpty(),
        status: Status? = ldProductResource.value?.status,
        orderID: String? = ldCart?.value?.id,
        branchId: String? = currentBranchPresenter.getSelectedBranch()?.id,
        isOpenFromPushNotification: Boolean = ldIsOpenFromCart.value ?: false,
    ) {
        viewModelScope.launch {
            ldProductResource.value = Resource.loading(status = status)
            try {
                // Opened from a push notification without a known cart: load the cart first
                val orderId = if (!isOpenFromPushNotification) {
                    orderID
                } else if (orderID.isNullOrEmpty() && currentBranchPresenter.getSelectedBranch() != null) {
                    cartPresenter.fetchCart()?.id
                } else {
                    orderID
                }

                val product = withContext(ioDispatcher) {
                    productsGateway.fetchProductById(productId, branchId, orderId)
                }

                // Seeds the cart counts with the server's quantity for this product, falling back
                // to 0.0 and not sold by piece when the response omits them.
                val productCount = listOf(
                    ProductCount.newInstance(
                        product = product,
                        quantity = product.quantityInOrder ?: .0,
                        isSoldByPiece = product.itemInOrderSoldByPiece ?: false
                    )
                )

                cartPresenter.addProductCountList(productCount)

                // Reached only on success; setProductDetails also rewires the cart sources and
                // starts the related-products request.
                setProductDetails(product)
            } catch (t: Throwable) {
                // Any failure, including one from fetchCart, ends as an error resource and is
                // passed to checkInvalidAuth.
                ldProductResource.value = Resource.error(t)
                checkInvalidAuth(t)
            }
        }
    }

    /**
     * Order matters: ldProduct is set before setInitValues, so the line-item lookup uses this
     * product's id.
     */
    fun setProductDetails(product: Product) {
        ldProductResource.value = Resource.success(product)
        ldProduct.value = product

        // Null when the count LiveData has no value yet or has no entry for this id; the event
        // then gets a null count.
        val countInCart = cartPresenter.provideProductCartCount().value
            ?.getCountById(product.id.orEmpty())

        eventLogger.logEvent(
            "Product Details Viewed", product.eventLog(countInCart?.countInCart)
        )
        eventLogger.logEvent(
            "ViewContent",
            product.toAdjustLogger().toMap(context),
            EventMode.ADJUST
        )

        setInitValues()
        fetchProductsYouMayAlsoLike()
    }

    /**
     * Does nothing until a product exists. Example: a present cart, 2 of this product counted and
     * a loaded user give isOrderActive true, quantityInCart 2 and isUserLoggedIn true; a missing
     * count gives 0.
     */
    private fun updateProductStatus(
        cart: Cart? = ldCart?.value,
        productCount: ProductCount? = ldLineItem.value,
        product: Product? = ldProduct.value,
        user: UserDetails? = ldUser.value,
    ) {
        product ?: return

        ldProductStatus.value = product.getProductStatus(
            isOrderActive = cart != null,
            quantityInCart = productCount?.countInCart ?: 0,
            isUserLoggedIn = user != null
        )
    }

    /**
     * Must run before extractArguments, fetchProduct or setProductDetails; calling it again moves
     * the forever observer from the old cart LiveData to the new one.
     */
    fun setCartPresenter(cartPresenter: CartPresenter) {
        this.cartPresenter = cartPresenter

        ldCart?.removeObserver(cartObserver)
        ldCart = cartPresenter.provideCartLiveData().also {
            it.observeForever(cartObserver)
        }

        setInitValues()
    }

    private fun setInitValues() {

        // Throws while ldCart is null, which calling setCartPresenter first rules out.
        ldCart!!.let { cart ->
            with(ldProductStatus) {
                // Removing before adding avoids MediatorLiveData's exception for re-adding a
                // source with a new lambda, since this method runs from both setCartPresenter and
                // setProductDetails.
                removeSource(cart)
                addSource(cart) { updateProductStatus() }
            }
        }

        cartPresenter.provideProductCartCount().apply {
            with(ldLineItem) {
                removeSource(this@apply)
                // Assumes the count list is never emitted as null, and looks up the entry by
                // whatever product id is current when the list changes.
                addSource(this@apply) { lineItems ->
                    ldLineItem.value = lineItems!!.getCountById(ldProduct.value?.id.orEmpty())
                }
            }

            with(ldProductStatus) {
                removeSource(this@apply)
                addSource(this@apply) { updateProductStatus() }
            }
        }
    }

    private fun onCartUpdated(cart: Cart?) {
        // Every cart emission, including the first one delivered by observeForever, reloads
        // related products with that cart's id.
        fetchProductsYouMayAlsoLike(cartId = cart?.id.orEmpty())
    }

    private fun fetchProductsYouMayAlsoLike(
        productId: String = this.productId.orEmpty(),
        branchId: String = currentBranchPresenter.getSelectedBranch()?.id.orEmpty(),
        cartId: String = ldCart?.value?.id.orEmpty(),
        status: Status? = ldProductsYouMayAlsoLike.value?.status,
    ) {
        viewModelScope.launch {
            // With no product id yet, as when the cart arrives before the arguments, neither a
            // request nor a loading state is produced.
            if (productId.isEmpty())
                return@launch

            try {
                Timber.d("productId: $productId")
                Timber.d("branchId: $branchId")
                Timber.d("cartId: $cartId")
                ldProductsYouMayAlsoLike.value = Resource.loading(status = status)
                val result = withContext(ioDispatcher) {
                    productsGateway.fetchProductsYouMayAlsoLike(productId, branchId, cartId)
                }
                ldProductsYouMayAlsoLike.value = Resource.success(result)
            } catch (t: Throwable) {
                ldProductsYouMayAlsoLike.value = Resource.error(t)
                checkInvalidAuth(t)
            }
        }
    }

    /**
     * Both flags follow only whether the list is empty: an empty list clears them and one or more
     * branches set both true; with no loaded product nothing changes.
     */
    fun onProductBranchesUpdated(
        branches: List<Branch>,
        product: Product? = ldProduct.value,
    ) {
        product ?: return

        val hasBranches = branches.isNotEmpty()
        ldProduct.value = product.copy(
            inUserProduct = hasBranches,
            inBranchProduct = hasBranches
        )
    }

    fun refreshYouMayAlsoLike() {
        fetchProductsYouMayAlsoLike()
    }

    /**
     * Null when the count LiveData is empty or has no entry for the product; throws if
     * setCartPresenter has not run.
     */
    fun getProductCartCount(product: Product): ProductCount? {
        return cartPresenter.provideProductCartCount().value
            ?.getCountById(product.id.orEmpty())
    }

    private fun initDefaultValues() {
        viewModelScope.launch {
            // Setting ldUser re-runs the status, permissions and banner mediators.
            ldUser.value = authenticationGateway.loadCurrentAccount()
        }
    }

    fun getProduct(): Product? {
        return ldProduct.value
    }

    override fun onCleared() {
        // Both steps undo registrations that would otherwise keep this ViewModel reachable from
        // the cart LiveData and the broadcast manager after it is cleared.
        ldCart?.removeObserver(cartObserver)
        LocalBroadcastManager.getInstance(getApplication())
            .unregisterReceiver(broadcastReceiver)
        super.onCleared()
    }
}
