/*
 * Backs a quantity picker for one product, where the user chooses how many cases or single units
 * to add to the cart. extractArguments seeds the product, any existing cart count and the sale
 * mode. MediatorLiveData fields then recompute the allowed range, the list of number options, the
 * add-to-cart state, the product status and the banner flag whenever one of their sources changes.
 * setCartPresenter must be called before createLineItem, and it connects cart updates that reload
 * related or alternative products into ldProducts. A local broadcast receiver is registered in
 * init and unregistered in onCleared.
 */
package com.melmerio.oneorder.ui.selectors.productquantityselector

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
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.BaseBroadcastReceiver
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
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
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.getCountById
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProductQuantitySelectorViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val productsGateway: ProductsGateway,
    private val authenticationGateway: AuthenticationGateway,
    private val currentBranchPresenter: CurrentBranchPresenter,
) : OOBaseViewModel(application),
    BaseBroadcastReceiver.BroadcastMessageListener {

    /**
     * Lateinit: it is assigned only by setCartPresenter, so createLineItem needs that call first.
     */
    private lateinit var cartPresenter: CartPresenter

    private var ldCart: LiveData<Cart>? = null

    private var sourceType: String? = null
    private var sourceId: String? = null

    val product: Product? get() = ldProduct.value

    val ldCurrentValue = MutableLiveData<Int>()
    /**
     * Holds the selectable range as (min, max); only updateMaxValue writes it, and the min stays 1
     * unless a previous pair already held another min.
     */
    private val ldMinMaxValue = MediatorLiveData<Pair<Int, Int>>()
    val ldProducts = MutableLiveData<Resource<List<Product>>>()
    val ldProduct = MutableLiveData<Product?>()
    val ldIsSellBySingleUnits = MutableLiveData<Boolean>()
    /**
     * The cart count entry for this product, picked from the presenter's per-product counts in
     * setCartPresenter.
     */
    private val ldLineItem = MediatorLiveData<ProductCount?>()
    private val ldProductStatus = MediatorLiveData<ProductStatus?>()
    val ldUser = MutableLiveData<UserDetails?>()
    val ldIsAddToCartEnabled = MediatorLiveData<Boolean>()
    val ldIsCustomerBlocked = MutableLiveData<Boolean>()
    val ldSelectionList = MediatorLiveData<List<NumberSelectionObject>>()
    /**
     * The cart count passed in the arguments; updateAddToCartButton compares the picked value
     * against it to detect a real change.
     */
    val ldOldProductCount = MutableLiveData<ProductCount?>()

    private val broadcastReceiver = BaseBroadcastReceiver(this)

    val ldIsRedBullBannerEnabled = MediatorLiveData<Boolean>()

    companion object {
        const val ACTION_LINE_ITEM_CREATED = "ACTION_LINE_ITEM_CREATED"
        const val ACTION_NO_BRANCH_SELECTED = "ACTION_NO_BRANCH_SELECTED"
    }

    init {
        initDefaultValues()
        initMediator()
        initBroadcast()

        // A missing selected branch counts as not blocked.
        ldIsCustomerBlocked.value = currentBranchPresenter.getSelectedBranch()?.isCustomerInactive ?: false
    }

    private fun initBroadcast() {
        val filter = IntentFilter("action_red_bull_request_created")
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(broadcastReceiver, filter)
    }

    override fun onCleared() {
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(broadcastReceiver)
        super.onCleared()
    }

    /**
     * Each mediator recomputes from the current values of all its inputs, so changing any single
     * source refreshes the derived state. Sources only deliver while the mediator has an active
     * observer.
     */
    private fun initMediator() {
        ldMinMaxValue.addSource(ldIsSellBySingleUnits) {
            updateMaxValue()
        }
        ldMinMaxValue.addSource(ldUser) {
            updateMaxValue()
        }

        ldProductStatus.addSource(ldProduct) {
            updateProductStatus()
        }
        ldProductStatus.addSource(ldLineItem) {
            updateProductStatus()
        }
        ldProductStatus.addSource(ldUser) {
            updateProductStatus()
        }
        ldIsAddToCartEnabled.addSource(ldProduct) {
            updateAddToCartButton()
        }
        ldIsAddToCartEnabled.addSource(ldCurrentValue) {
            updateAddToCartButton()
        }
        ldIsAddToCartEnabled.addSource(ldOldProductCount) {
            updateAddToCartButton()
        }
        ldIsAddToCartEnabled.addSource(ldIsSellBySingleUnits) {
            updateAddToCartButton()
        }

        ldSelectionList.addSource(ldMinMaxValue) {
            generateNumbersDisplay()
        }

        ldSelectionList.addSource(ldIsSellBySingleUnits) {
            generateNumbersDisplay()
        }

        ldSelectionList.addSource(ldCurrentValue) {
            generateNumbersDisplay()
        }

        ldIsRedBullBannerEnabled.addSource(ldProduct) {
            updateIsRedBullBannerEnabled()
        }

        ldIsRedBullBannerEnabled.addSource(ldUser) {
            updateIsRedBullBannerEnabled()
        }
    }

    private fun updateIsRedBullBannerEnabled(
        product: Product? = ldProduct.value,
        userDetails: UserDetails? = ldUser.value,
    ) {
        // The banner needs a logged-in non-admin user and a product whose request status is still
        // the default one. After the broadcast marks it pending, the banner turns off through the
        // ldProduct source.
        ldIsRedBullBannerEnabled.value = userDetails != null && !userDetails.isAdmin && product?.redBullRequestStatus == RedBullRequestStatus.DEFAULT.value
    }

    override fun onReceiveMessage(context: Context?, intent: Intent?) {
        if (intent?.action == "action_red_bull_request_created") {
            updateRedBullRequest()
        }
    }

    private fun updateRedBullRequest(product: Product? = this.product) {
        // Republishing a copied product, rather than editing it in place, is what triggers the
        // ldProduct observers. The brand copy carries the pending status.
        ldProduct.value = product?.copy(brand = product.brand?.copy(redBullRequestStatus = RedBullRequestStatus.PENDING.value))
    }

    private fun updateAddToCartButton(
        product: Product? = ldProduct.value as Product,
        currentValue: Int? = this.ldCurrentValue.value,
        productCount: ProductCount? = ldOldProductCount.value,
        isSellBySingleUnit: Boolean = ldIsSellBySingleUnits.value == true
    ) {
        // A null inventory counts as not zero, so it does not block. Example: with 3 cases already
        // in cart, choosing 3 cases again disables the button, while switching to single units
        // with the same 3 enables it. With no earlier count, any non-zero value enables it.
        this.ldIsAddToCartEnabled.value = product?.inventoryQuantity != 0.0 &&
            (currentValue == null || currentValue != 0) &&
            (currentValue != productCount?.countInCart || (productCount == null || isSellBySingleUnit != productCount.isSoldByPiece))
    }

    /**
     * Out-of-stock products that report alternatives in stock load those alternatives; every other
     * case loads the "you may also like" list.
     */
    private fun getDisplayList(product: Product? = this.product) {
        product as Product
        if (
            product.inventoryQuantity == 0.0 &&
            product.hasAlternativesInStock == true
        ) {
            fetchProductAlternatives()
        } else {
            fetchProductsYouMayAlsoLike()
        }
    }

    fun extractArguments(arguments: Bundle?, branch: Branch? = currentBranchPresenter.getSelectedBranch()) {
        if (arguments == null) return

        // The product argument is required; the non-null assertion throws if it is missing or of
        // another type.
        val product: Product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("key.product", Product::class.java)
        } else {
            arguments.getParcelable<Parcelable>("key.product") as? Product
        }!!

        val count: ProductCount? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("key.product.count", ProductCount::class.java)
        } else {
            arguments.getParcelable<Parcelable>("key.product.count") as? ProductCount
        }

        // Without an existing cart count, the picker starts at 0 and in case mode.
        val currentValue = count?.countInCart ?: 0
        this.ldIsSellBySingleUnits.value = count?.isSoldByPiece ?: false
        this.ldOldProductCount.value = count
        this.ldProduct.value = product
        // Called directly because ldProduct is not a source of ldMinMaxValue, and the range must
        // exist before the current value is set.
        updateMaxValue()
        this.ldCurrentValue.value = currentValue
        sourceType = arguments.getString("key.source.type")
        sourceId = arguments.getString("key.source.id")

        // Logging is on unless the caller passes false.
        if (arguments.getBoolean("key.log.event", true)) {
            EventLogger.getInstance()
                .logEvent(
                    event = "Product Add To Cart Clicked",
                    params = product.eventLog(currentValue),
                    groups = branch?.groupsLog().orEmpty()
                )
        }
    }

    private fun updateMaxValue(
        product: Product? = this.product,
        userDetails: UserDetails? = this.ldUser.value,
        isSellBySingleUnits: Boolean = this.ldIsSellBySingleUnits.value == true,
    ) {
        // For weight-priced items, the stock is divided by the weight of one selling unit.
        // Example: 20.0 in stock with an average case weight of 5.0 gives 4 cases. Other items use
        // the stock rounded; missing stock gives 1.
        val calculatedMax = if (product?.pricedBy == "weight") {
            product.inventoryQuantity?.let {
                it.div(
                    if (isSellBySingleUnits) {
                        product.unitSizeStandardized()
                    } else {
                        product.averageCaseWeight
                    }
                ).roundToInt()
            } ?: 1
        } else {
            product?.inventoryQuantity?.roundToInt() ?: 1
        }

        // Admins are limited only by stock. In single-unit weight mode, the per-case limit is
        // scaled by units per case, so a limit of 3 with 6 units per case allows 18.
        val maxOrderQuantity = if (userDetails?.role == "admin") {
            Integer.MAX_VALUE
        } else {
            if (product?.pricedBy == "weight" && isSellBySingleUnits) {
                (product.maxOrderingQuantity?.let {
                    ( product.unitsPerCase ?: 1 ) * it
                } ?: 1)
            } else {
                product?.maxOrderingQuantity ?: 1
            }
        }

        // Example: a limit of 10 and a stock-based 4 give 4. A zero or negative result is raised
        // to 1, so the range always has at least one entry.
        val maxValue = min(maxOrderQuantity, calculatedMax)
        val currentPair = ldMinMaxValue.value

        ldMinMaxValue.value = Pair(currentPair?.first ?: 1, if (maxValue > 0) maxValue else 1)
    }

    fun setCurrentValue(newVal: Int?) {
        ldCurrentValue.value = newVal
    }

    /**
     * The defaults assert that both the range and the current value are already set.
     */
    private fun generateNumbersDisplay(
        minMax: Pair<Int, Int> = ldMinMaxValue.value!!,
        currentValue: Int = ldCurrentValue.value!!,
        product: Product? = ldProduct.value as Product,
        isSellBySingleUnits: Boolean = this.ldIsSellBySingleUnits.value == true,
    ) {
        // The per-entry weight is the unit size in single-unit mode, the average case weight for
        // weight-priced cases, and the case quantity otherwise; missing values become 0.0.
        val quantityConversion = if (isSellBySingleUnits) {
            product?.unitSizeStandardized()
        } else if (product?.pricedBy == "weight") {
            product.averageCaseWeight
        } else {
            product?.totalQuantityInCase()
        }

        // Example: a range of (1, 4) yields 4 entries with quantities 1 to 4. A current value of 2
        // marks the entry with id 1 as selected, and a current value of 0 selects none.
        val countSpace = (minMax.second - minMax.first) + 1

        Array(size = countSpace) {
            NumberSelectionObject(
                id = it,
                quantity = it + minMax.first,
                isSelected = (it + minMax.first) == currentValue,
                weight = quantityConversion ?: 0.0,
                isWeighted = product?.pricedBy == "weight",
                unit = product?.unitSizeUnit ?: "",
                isSellBySingleUnits = isSellBySingleUnits
            )
        }.toMutableList().also {
            ldSelectionList.value = it
        }
    }

    private fun fetchProductsYouMayAlsoLike(
        product: Product = ldProduct.value as Product,
        branchId: String = currentBranchPresenter.getSelectedBranch()?.id.orEmpty(),
        cartId: String = ldCart?.value?.id.orEmpty(),
        status: Status? = ldProducts.value?.status
    ) {

        // The loading state carries the previous status so the UI can tell a refresh from a first
        // load.
        viewModelScope.launch {
            Timber.d("fetchProductsYouMayAlsoLike productId: ${product.id}")
            Timber.d("branchId: $branchId")
            Timber.d("cartId: $cartId")

            try {
                ldProducts.value = Resource.loading(status = status)

                val list = withContext(ioDispatcher) {
                    productsGateway.fetchProductsYouMayAlsoLike(
                        productId = product.id!!,
                        branchId = branchId,
                        cartId = cartId
                    )
                }

                ldProducts.value = Resource.success(list)
            } catch (ex: Throwable) {
                ldProducts.value = Resource.error(ex)
                // Failures are stored as an error resource and then passed on for the
                // authentication check.
                checkInvalidAuth(ex)
            }
        }
    }

    private fun fetchProductAlternatives(product: Product? = ldProduct.value as Product, status: Status? = ldProducts.value?.status) {
        viewModelScope.launch {
            // Without a product id, nothing is loaded and ldProducts keeps its previous value.
            val productId = product?.id ?: return@launch

            try {
                ldProducts.value = Resource.loading(status = status)

                val list = withContext(ioDispatcher) {
                    // Alternatives with null or zero stock are dropped.
                    productsGateway.fetchProductAlternatives(productId, null, null).filter {
                        (it.inventoryQuantity ?: 0.0) > 0.0
                    }
                }

                ldProducts.value = Resource.success(list)
            } catch (ex: Throwable) {
                ldProducts.value = Resource.error(ex)
                printThrowable(ex)
            }
        }
    }

    fun createLineItem(product: Product, number: Int, isSellBySingleUnit: Boolean =  this.ldIsSellBySingleUnits.value == true) {
        viewModelScope.launch {
            // Without a selected branch, no request is sent and only the no-branch action is
            // emitted.
            if (currentBranchPresenter.getSelectedBranch() == null) {
                addAction(ACTION_NO_BRANCH_SELECTED)
            } else {
                addLoadingObject(231313, Product::class)
                try {
                    cartPresenter.createLineItem(product, number, sourceType.orEmpty(), sourceId.orEmpty(), isSellBySingleUnit, context)
                    // The action carries the chosen number, so observers know what was added.
                    addAction(ACTION_LINE_ITEM_CREATED, number)
                } catch (ex: Throwable) {
                    handleAuthError(ex)
                }
                // Runs after both success and handled failure, so the loading marker is cleared
                // either way.
                removeLoadingObject(Product::class)
            }
        }
    }

    fun setCartPresenter(cartPresenter: CartPresenter, product: Product? = ldProduct.value as Product) {
        this.cartPresenter = cartPresenter

        // Every cart emission reloads the related or alternative products.
        ldCart = cartPresenter.provideCartLiveData()?.also {
            it.observeForever {
                onCartUpdated()
            }
        }
        // Removing before adding lets repeated calls re-register the same LiveData, since
        // MediatorLiveData rejects a source already added with another observer.
        ldProductStatus.removeSource(ldCart!!)
        ldProductStatus.addSource(ldCart!!) {
            updateProductStatus()
        }

        val stateProductCart = cartPresenter.provideProductCartCount()
        ldLineItem.removeSource(stateProductCart)
        ldLineItem.addSource(stateProductCart) {
            // The product id is fixed when this method is called; a product set later does not
            // change which entry is picked.
            ldLineItem.value = it!!.getCountById(product?.id.orEmpty())
        }
        ldProductStatus.removeSource(stateProductCart)
        ldProductStatus.addSource(stateProductCart) {
            updateProductStatus()
        }
    }

    private fun onCartUpdated() {
        getDisplayList()
    }

    private fun updateProductStatus(
        cart: Cart? = this.ldCart?.value,
        lineItem: ProductCount? = this.ldLineItem.value,
        product: Product? = ldProduct.value as Product,
        userDetails: UserDetails? = this.ldUser.value
    ) {
        // Without a product, the previous status stays.
        product ?: return

        this.ldProductStatus.value = product.getProductStatus(
            isOrderActive = cart != null,
            quantityInCart = lineItem?.countInCart ?: 0,
            isUserLoggedIn = userDetails != null
        )
    }

    fun refreshProducts() {
        getDisplayList()
    }

    fun updateProductSellBySingleUnits(isSellBySingleUnits: Boolean?) {
        // The picked value resets to 0 on every call, even when the mode does not change.
        setCurrentValue(0)
        if (isSellBySingleUnits == ldIsSellBySingleUnits.value) return

        ldIsSellBySingleUnits.value = isSellBySingleUnits == true
        // The range depends on the sale mode, so it is recomputed after a switch.
        updateMaxValue()
    }

    private fun initDefaultValues() {
        viewModelScope.launch {
            // The loaded account feeds the range, the product status and the banner through their
            // ldUser sources.
            ldUser.value = authenticationGateway.loadCurrentAccount()
        }
    }
}
