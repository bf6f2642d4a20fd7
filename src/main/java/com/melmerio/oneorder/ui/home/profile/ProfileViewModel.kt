/*
 * Profile tab view model. On creation it reads the stored account, refreshes it through the login
 * use case, fetches the customer list and logs a view event, and it publishes the results as
 * LiveData. A mediator recomputes the orders-layout and contact flags whenever the customer list
 * or the selected branch changes. A cart presenter supplied later feeds ldCart through a forever
 * observer. That observer is detached when the presenter is replaced or the model is cleared.
 * Failures in the background loads are passed to checkInvalidAuth.
 */
package com.melmerio.oneorder.ui.home.profile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.LanguageGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.ui.selectors.rvpgenericselector.models.RvpSelectionObject
import com.melmerio.oneorder.usecases.LoginUseCase
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.LanguageObject
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.customer.CustomerInfo
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProfileViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val authenticationGateway: AuthenticationGateway,
    private val languageGateway: LanguageGateway,
    private val customerGateway: CustomerGateway,
    private val eventLogger: EventLogger,
    private val loginUseCase: LoginUseCase,
    private val currentBranchPresenter: CurrentBranchPresenter
) : OOBaseViewModel(application) {

    /**
     * Both loadAccountDetails and fetchAccountDetails write here from separate coroutines, so the
     * value that stays is whichever finishes last, not necessarily the fetched one.
     */
    val ldUserDetails = MutableLiveData<UserDetails>()
    val ldCustomers = MutableLiveData<List<CustomerInfo>>()
    /**
     * Set only by updateShowHorizontalOrdersLayout, which also sets ldShowContactYou in the same
     * pass, so the two flags always come from the same customer and branch values.
     */
    val ldShowHorizontalOrdersLayout = MediatorLiveData<Boolean>()
    val ldShowContactYou = MutableLiveData<Boolean>()
    /**
     * Taken from the shared branch presenter, so a branch change made elsewhere reaches this
     * screen through the mediator.
     */
    val ldSelectedBranch: LiveData<Branch?> = currentBranchPresenter.provideBranchLiveData()

    private var cartPresenter: CartPresenter? = null

    /**
     * Captures both the LiveData and the observer that was added, so removal targets the right
     * source even after cartPresenter has been replaced.
     */
    private var removeCartObserver: (() -> Unit)? = null

    var ldCart = MutableLiveData<Cart>()

    init {
        loadAccountDetails()
        fetchAccountDetails()
        fetchCustomers()
        logProfileShow()
        // Mediator sources deliver only while ldShowHorizontalOrdersLayout has an active observer,
        // so the flags are first computed when the screen observes it.
        initMediator()
    }

    private fun initMediator() {
        ldShowHorizontalOrdersLayout.addSource(ldCustomers) {
            updateShowHorizontalOrdersLayout()
        }
        ldShowHorizontalOrdersLayout.addSource(ldSelectedBranch) {
            updateShowHorizontalOrdersLayout()
        }
    }

    // Shows the orders layout when the selected branch has no matching customer or is post-paid
    private fun updateShowHorizontalOrdersLayout(
        customers: List<CustomerInfo>? = ldCustomers.value,
        currentBranch: Branch? = ldSelectedBranch.value
    ) {
        // Example: customers [id 5, status "pending"] and a branch with customerId 5 that is not
        // post-paid give a match, so the layout is hidden and the contact flag is shown. While
        // ldCustomers is still null there is no match, so the layout shows.
        val currentBranchCustomerInfo = customers?.firstOrNull { it.id == currentBranch?.customerId }
        ldShowHorizontalOrdersLayout.value = if (currentBranchCustomerInfo == null || currentBranch?.financingType == "post_paid") true else false
        ldShowContactYou.value = if(currentBranchCustomerInfo?.status == "pending") true else false
    }

    fun setCartPresenter(cartPresenter: CartPresenter) {
        // Detach any earlier observer first; otherwise calling this twice leaves two observers
        // writing into ldCart.
        removeCartObserver?.invoke()
        removeCartObserver = null
        this.cartPresenter = cartPresenter
        try {
            val observer = Observer<Cart?> { cart ->
                ldCart.value = cart
                Timber.d("setCartPresenter: ldCart.value = cart")
            }
            val cartLiveData = cartPresenter.provideCartLiveData()
            // observeForever ignores lifecycles, so the observer stays attached until
            // removeCartObserver runs.
            cartLiveData.observeForever(observer)
            removeCartObserver = { cartLiveData.removeObserver(observer) }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCleared() {
        // Without this, the forever observer keeps this view model reachable from the cart
        // LiveData after the screen is gone.
        removeCartObserver?.invoke()
        removeCartObserver = null
        super.onCleared()
    }

    private fun logProfileShow() {
        eventLogger.logEvent("Profile Tab Viewed")
    }

    fun generateLanguageSelector(
        selectedLang: String = languageGateway.loadLocale()
    ): List<RvpSelectionObject> {
        // Offers exactly English and Arabic. An entry is marked selected only when its code equals
        // the stored locale string.
        return listOf(
            RvpSelectionObject(
                "en",
                LanguageObject(
                    "en",
                    context.getString(R.string.lang_english)
                ),
                -1,
                -1,
                objectName = context.getString(R.string.lang_english),
                isSelected = selectedLang == "en"
            ),
            RvpSelectionObject(
                "ar",
                LanguageObject(
                    "ar",
                    context.getString(R.string.lang_arabic)
                ),
                -1,
                -1,
                objectName = context.getString(R.string.lang_arabic),
                isSelected = selectedLang == "ar"
            )
        )
    }


    private fun loadAccountDetails() {
        viewModelScope.launch {
            try {
                // The gateway read runs on ioDispatcher, and the result is assigned after
                // returning to viewModelScope's main dispatcher, where LiveData.value must be set.
                val userDetails = withContext(ioDispatcher) {
                    authenticationGateway.loadCurrentAccount()
                }
                ldUserDetails.value = userDetails
            } catch (error: Throwable) {
                checkInvalidAuth(error)
            }
        }
    }
    private fun fetchAccountDetails() {
        viewModelScope.launch {
            try {
                val userDetails = withContext(ioDispatcher) {
                    // This network refresh runs alongside loadAccountDetails; neither waits for
                    // the other.
                    loginUseCase.fetchUserDetails()
                }
                ldUserDetails.value = userDetails
            } catch (error: Throwable) {
                checkInvalidAuth(error)
            }
        }
    }

    private fun fetchCustomers() {
        viewModelScope.launch {
            try {
                val customers = withContext(ioDispatcher) {
                    customerGateway.fetchAllCustomers()
                }
                // Assigning here triggers the mediator source, which recomputes both profile
                // flags.
                ldCustomers.value = customers
            } catch (error: Throwable) {
                checkInvalidAuth(error)
            }
        }
    }
}
