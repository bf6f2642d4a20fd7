/*
 * Backs the home screen. On creation it sends the device's push token, sets the default mode and
 * tab, loads the stored account, refreshes categories when they are stale, and fetches settings,
 * user details and the branch on the IO dispatcher. Cart, user details and selected branch all
 * feed a MediatorLiveData that rebuilds the floating cart button object. The cart arrives later
 * through setCartPresenter, whose LiveData is observed forever and copied into ldCart. onCleared
 * removes that observer and cancels the separate categories scope.
 */
package com.melmerio.oneorder.ui.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.DeviceGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.SettingsGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsGateway
import com.melmerio.oneorder.gateways.gateways.repositories.LanguageRepository
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.cart.CartMode
import com.melmerio.oneorder.ui.helper.cart.CartPresenter
import com.melmerio.oneorder.ui.helper.categories.CategoryPresenter
import com.melmerio.oneorder.usecases.LoginUseCase
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.FloatingCartButtonObject
import com.melmerio.oneorder.vo.UserDetails
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomeViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT") internal val ioDispatcher: CoroutineDispatcher,
    internal val categoriesPresenter: CategoryPresenter,
    internal val authenticationGateway: AuthenticationGateway,
    internal val deviceGateway: DeviceGateway,
    internal val settingsGateway: SettingsGateway,
    val tipsGateway: TipsGateway,
    internal val currentBranchPresenter: CurrentBranchPresenter,
    internal val loginUseCase: LoginUseCase
) : OOBaseViewModel(application) {

    /**
     * Assigned only inside setCartPresenter's coroutine, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var cartPresenter: CartPresenter
    internal val ldSelectedTab = MutableLiveData<Int>()
    private val ldSelectedBranch = currentBranchPresenter.provideBranchLiveData()
    val ldPermissions = authenticationGateway.listenToPermissions()
    val ldMode = MutableLiveData<String>()
    val ldCartObject: MediatorLiveData<FloatingCartButtonObject> = MediatorLiveData()
    var ldCart = MutableLiveData<Cart>()
    /**
     * Remembers which presenter LiveData is being observed so it can be detached on replacement
     * and in onCleared, because observeForever has no lifecycle owner to remove it.
     */
    private var ldPresenterCart: LiveData<Cart>? = null
    /**
     * One shared instance is used for both observing and removing, so removeObserver matches the
     * registration.
     */
    private val cartObserver = Observer<Cart?> {
        ldCart.value = it
        Timber.d("setCartPresenter: ldCart.value = $it")
    }
    val ldUserDetails: MutableLiveData<UserDetails> = MutableLiveData()

    /**
     * Has its own Job, separate from viewModelScope, so category fetches stop only through the
     * explicit cancel in onCleared.
     */
    internal val categoriesScope =
        CoroutineScope(Job() + Dispatchers.Main)

    init {
        initPushToken()
        initDefaultValues()
        initMediator()
        fetchCategoriesIfNeeded()
        fetchProfile()
    }

    private fun initMediator() {
        // Each source ignores its emitted value and calls updateCartObject with its defaults,
        // which reread all three current values. A change in any one source therefore rebuilds the
        // object from the latest of all three.
        ldCartObject.addSource(ldCart) {
           updateCartObject()
        }
        ldCartObject.addSource(ldUserDetails) {
            updateCartObject()
        }

        ldCartObject.addSource(ldSelectedBranch) {
            updateCartObject()
        }
    }

    private fun initPushToken() {
        // A failed token request still calls sendPushToken(null), so the device is updated with an
        // empty token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (task.isSuccessful) {
                    sendPushToken(task.result)
                } else {
                    sendPushToken(null)
                    Timber.w("fcm failed", task.exception)
                }
            }
        )
    }

    companion object {
        const val ACTION_ASK_FOR_NOTIFICATION_PERMISSION = "ACTION_ASK_FOR_NOTIFICATION_PERMISSION"
    }

    internal fun fetchCategories() {
        categoriesScope.launch {
            try {
                // Passes categoriesScope so the presenter's work is cancelled together with this
                // scope.
                categoriesPresenter.fetchCategories(true, ioDispatcher, categoriesScope)
            } catch (t: Throwable) {
                // Catching here keeps a failed fetch from escaping the launched coroutine and
                // hands the error to checkInvalidAuth.
                checkInvalidAuth(t)
            }
        }
    }

    fun currentTab(): Int {
        // Throws NullPointerException if called before initDefaultValues has set the tab.
        return ldSelectedTab.value!!
    }

    override fun onCleared() {
        categoriesScope.cancel()
        // Null when setCartPresenter never ran.
        ldPresenterCart?.removeObserver(cartObserver)
        super.onCleared()
    }

    fun setMode(mode: String?) {
        // A null mode is ignored, so the previous mode stays.
        if (mode != null) {
            ldMode.value = mode
        }
    }

    private fun updateCartObject(cart : Cart? = ldCart.value, userDetails: UserDetails? = ldUserDetails.value, selectedBranch: Branch? =  ldSelectedBranch.value) {
        // The cart is unblocked only when all three hold: a branch is selected, its customer is
        // not inactive (null counts as active), and the onboarding status is "verified". Every
        // other combination, including missing user details, blocks it.
        val shouldBlockCart = if((selectedBranch != null && selectedBranch.isCustomerInactive != true) && userDetails?.onBoardingStatus == "verified"){
            false
        }else{
            true
        }

        // Emitted on every source change, even when the values equal the previous object.
        ldCartObject.value = FloatingCartButtonObject(cart = cart, userDetails = userDetails ,shouldBlockCart = shouldBlockCart)

    }

    fun isNewFeatureAvailable(): Boolean {
        // For example, a stored value of 102 gives true. After saveLastNewFeatureVersion stores
        // 103, it gives false.
        return settingsGateway.loadLastNewFeatureVersion() < 103
    }

    fun saveLastNewFeatureVersion() {
        settingsGateway.saveCurrentVersion(103)
    }

    private fun sendPushToken(token: String?) {
        viewModelScope.launch {
            Timber.d("fcm token received: ${token != null}")
            // Without a device id nothing is sent.
            val deviceId = deviceGateway.getDeviceId() ?: return@launch
            // Null when no account is stored, and it is passed on as null.
            val accountId = authenticationGateway.loadCurrentAccount()?.id
            try {
                withContext(ioDispatcher) {
                    // A null token is sent as an empty string.
                    deviceGateway.updatePushToken(
                        token ?: "",
                        deviceId, LanguageRepository.loadCurrentLocale(context), accountId
                    )
                }
            } catch (t: Throwable) {
                Timber.w("updatePushToken: failed", t)
                printThrowable(t)
            }
        }
    }

    private fun initDefaultValues() {
        viewModelScope.launch {
            // The defaults are set before the account load suspends, so observers see the guest
            // mode and tab 0 first.
            ldMode.value = "MODE_GUEST"
            ldSelectedTab.value = 0
            ldUserDetails.value = withContext(ioDispatcher) {
                authenticationGateway.loadCurrentAccount()
            }

            // The notification permission action is queued only when an account was loaded.
            if (ldUserDetails.value != null) {
                addAction(ACTION_ASK_FOR_NOTIFICATION_PERMISSION)
            }
        }
    }

    private fun fetchCategoriesIfNeeded() {
        viewModelScope.launch {
            // The staleness check runs on IO, while fetchCategories is called back on the main
            // context.
            if (
                withContext(ioDispatcher) {
                    categoriesPresenter.shouldUpdateCategories()
                }
            ) {
                fetchCategories()
            }
        }
    }

    private fun fetchProfile() {
        viewModelScope.launch {
            try {
                // The three calls run in sequence, so an exception in one skips the rest, and it
                // is only printed.
                withContext(ioDispatcher) {
                    settingsGateway.fetchSettings()
                    loginUseCase.fetchUserDetails()
                    currentBranchPresenter.initPresenter()
                }
            } catch (e: Throwable) {
                printThrowable(e)
            }
        }
    }

    /**
     * The default branch is read from the presenter's current value at call time and may be null.
     */
    fun setCartPresenter(cartPresenter: CartPresenter, branch: Branch? = currentBranchPresenter.provideBranchLiveData().value) {
        viewModelScope.launch {
            this@HomeViewModel.cartPresenter = cartPresenter
            // With no branch, both the id and the branch passed are null.
            cartPresenter.initCartMode(CartMode.MODE_BRANCH, branch?.id , branch)
            try {
                // Detaching first means only one presenter cart feeds ldCart. If
                // provideCartLiveData throws, the old observer is already removed and ldCart stops
                // updating.
                ldPresenterCart?.removeObserver(cartObserver)
                val ld = cartPresenter.provideCartLiveData()
                ld.observeForever(cartObserver)
                ldPresenterCart = ld
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
