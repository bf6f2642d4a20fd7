/*
 * Drives the splash screen. It runs data migration, restores the stored user, account and
 * settings, and after a minimum wait picks one navigation action. Two coroutines start in init:
 * the migration chain (migration, then loadNeededData and a silent user fetch) and a countdown.
 * Both end in toNextScreen, which routes only once delayFinished and migrationFinished are both
 * true. The navigated flag makes the first route that gets through the only one. The background
 * steps fill shared fields that toNextScreen reads as defaults when it is called, so a later call
 * sees fresher data.
 */
package com.melmerio.oneorder.ui.authentication.splash

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.gateways.datamigration.AppDataMigrationExecutor
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.eventlogger.EventMode
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.DeviceGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.SettingsGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.usecases.LoginUseCase
import com.melmerio.oneorder.usecases.LogoutUseCase
import com.melmerio.oneorder.vo.User
import com.melmerio.oneorder.vo.UserDetails
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SplashViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val authenticationGateway: AuthenticationGateway,
    private val deviceGateway: DeviceGateway,
    private val preferencesHelper: IPreferencesHelper,
    private val currentBranchPresenter: CurrentBranchPresenter,
    private val networkModule: ProvideNetworkModule,
    private val settingsGateway: SettingsGateway,
    private val logoutUseCase: LogoutUseCase,
    private val loginUseCase: LoginUseCase,
    private val dataMigrationExecutor: AppDataMigrationExecutor,
    private val eventLogger: EventLogger
) : OOBaseViewModel(application) {
    /**
     * These flags gate toNextScreen: the first two must both be set, and navigated blocks any
     * routing after an action was sent.
     */
    private var delayFinished = false
    private var migrationFinished = false
    private var navigated = false

    private var user: User? = null
    private var userDetails: UserDetails? = null
    /**
     * Published by fetchUserDetails. toNextScreen also reads its status to tell whether a required
     * user refresh succeeded.
     */
    val ldUserResource = MutableLiveData<Resource<UserDetails>>()
    /**
     * Read once at construction, and every later branch uses this snapshot.
     */
    private val needToSelectCountry = authenticationGateway.needToSelectCountry()
    /**
     * True while a settings fetch is pending or has failed. Admins then skip the direct route to
     * home.
     */
    private var settingsNeedsUpdate = false
    private var userNeedsUpdate = false

    init {
        authenticationGateway.initBaseService()
        EventLogger.getInstance().logEvent("Splash Screen Viewed")
        runDataMigration()
        initCountDown()
    }

    /**
     * The default true makes a missing key count as a first launch. The flag is saved as false
     * right away, so the event is logged only once.
     */
    private fun logAppLaunch() {
        preferencesHelper.loadBoolean(KEY_FIRST_APP_LAUNCH, true).let {
            if (it) {
                Timber.d("First app launch")
                preferencesHelper.saveBoolean(KEY_FIRST_APP_LAUNCH, false)
                eventLogger.logEvent("AppFirstActivation")
            }
        }
    }

    private fun getBaseUrl() = preferencesHelper.loadString("key.current.api.url")

    /**
     * A migration failure is caught and answered with logout, so startup still proceeds. The flag
     * and the data loading follow either way.
     */
    private fun runDataMigration() {
        viewModelScope.launch {
            withContext(ioDispatcher) {
                try {
                    dataMigrationExecutor.runDataMigration()
                } catch (e: Exception) {
                    Timber.e(e)
                    logoutUseCase.logout()
                }
            }

            // Set only after the IO block returns, so toNextScreen never routes on unmigrated
            // data.
            migrationFinished = true
            loadNeededData()
            fetchUserSilent()
        }
    }

    /**
     * Runs alongside loadNeededData and discards its result. Only an error that checkInvalidAuth
     * accepts leads to logout and clears the cached user and account.
     */
    private fun fetchUserSilent() {
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    loginUseCase.fetchUserDetails()
                }
            } catch (error: Throwable) {
                Timber.e(error)
                if (checkInvalidAuth(error, null, false)) {
                    withContext(ioDispatcher) {
                        logoutUseCase.logout()
                        userDetails = null
                        user = null
                    }
                }
            }
        }
    }

    private fun loadNeededData() {
        viewModelScope.launch {
            // With no stored base URL and no country choice pending, the session is logged out.
            // The else-if runs only after a non-null read of the URL.
            if (!needToSelectCountry && getBaseUrl() == null) {
                logoutUseCase.logout()
            } else if (!needToSelectCountry && !networkModule.alreadyInitiated())
                networkModule.initService(getBaseUrl()!!)
            withContext(ioDispatcher) {
                currentBranchPresenter.initPresenter()
                user = authenticationGateway.loadLoggedUser()
                val currentLang = Locale.getDefault().language
                val settings = settingsGateway.loadSettings()
                // A null settings object also counts as a locale mismatch. fetchSettings launches
                // its own coroutine, so this step does not wait for it.
                if (settings?.locale != currentLang && !needToSelectCountry) {
                    fetchSettings()
                }
                userDetails = authenticationGateway.loadCurrentAccount()
                userNeedsUpdate = authenticationGateway.userNeedsUpdate()
            }
            // A refresh must come first only for a logged user outside country selection.
            // Otherwise routing is tried directly.
            if (userNeedsUpdate && user != null && !needToSelectCountry)
                fetchUserDetails()
            else
                toNextScreen()
        }
    }

    /**
     * Public so the screen can retry. toNextScreen runs after both success and failure, but on
     * failure userNeedsUpdate stays true and the resource is an error, so routing keeps waiting.
     */
    fun fetchUserDetails() {
        viewModelScope.launch {
            try {
                ldUserResource.value = Resource.loading()
                userDetails = withContext(ioDispatcher) {
                    loginUseCase.fetchUserDetails()
                }
                // The repository cleared the stored flag; so does this copy, or routing would wait.
                userNeedsUpdate = false
                ldUserResource.value = Resource.success(userDetails)
            } catch (e: Exception) {
                ldUserResource.value = Resource.error(e)
                Timber.e(e)
            }
            toNextScreen()
        }
    }

    /**
     * Example: if migration ends after 1 s, its toNextScreen call does nothing because
     * delayFinished is false. The countdown's call at 3000 ms then routes.
     */
    private fun initCountDown(millis: Long = 3000L) {
        viewModelScope.launch {
            delay(millis)
            delayFinished = true
            toNextScreen()
        }
    }

    /**
     * Defaults are evaluated at call time, so each call routes on the fields as they were then.
     * settingsNeedsUpdate is read from the field directly.
     */
    private fun toNextScreen(
        user: User? = this.user,
        account: UserDetails? = this.userDetails,
        userResource: Resource<UserDetails>? = ldUserResource.value,
        needToSelectCountry: Boolean = this.needToSelectCountry,
        delayFinished: Boolean = this.delayFinished,
        migrationFinished: Boolean = this.migrationFinished,
        userNeedsUpdate: Boolean = this.userNeedsUpdate
    ) {
        viewModelScope.launch {
            if (delayFinished && migrationFinished && !navigated) {
                // Waits while a required user refresh has not succeeded. fetchUserDetails calls
                // back here when it finishes.
                if (userNeedsUpdate && user != null && !needToSelectCountry && userResource?.status != Status.SUCCESS)
                    return@launch
                // A user without an account is logged out. The local user stays non-null, so this
                // call falls to ACTION_TO_AUTH_NAVIGATION unless country selection or force update
                // wins first.
                if (user != null && account == null && !needToSelectCountry)
                    withContext(ioDispatcher) {
                        logoutUseCase.logout()
                    }
                Timber.d("toNextScreen: user: $user, account: $account")
                val versionStatus = deviceGateway.loadVersionStatus()
                // Example: an "unverified" account whose user has phoneNumberConfirmedAt set
                // becomes "phone_number_verified". It then routes to ACTION_ON_BOARDING instead of
                // ACTION_VERIFY_PHONE.
                val updatedAccount = account?.copy(
                    onBoardingStatus = if (account.onBoardingStatus == "unverified")
                        if (user?.phoneNumberConfirmedAt != null) "phone_number_verified" else account.onBoardingStatus
                    else
                        account.onBoardingStatus
                )
                // The user type is "Existing" when country selection is pending or both user and
                // account are present. Any other mix, including a user without an account, counts
                // as "New".
                eventLogger.logEvent(
                    "ActivatedApp",
                    if (needToSelectCountry || (user != null && updatedAccount != null)) mapOf("user_type" to "Existing") else mapOf("user_type" to "New"),
                    EventMode.ADJUST
                )
                // Only when user and account are both absent can the first-launch event fire.
                // Otherwise the flag is cleared without logging.
                if (user == null && updatedAccount == null) {
                    logAppLaunch()
                } else {
                    preferencesHelper.saveBoolean(KEY_FIRST_APP_LAUNCH, false)
                }
                // Order matters: country selection beats force update, which beats account
                // routing. A null versionStatus never forces an update, because its status cannot
                // equal "force_update".
                val action = when {
                    needToSelectCountry -> ACTION_COUNTRY_SELECTOR
                    versionStatus?.versionName != "2.3.14" && versionStatus?.status == "force_update" -> ACTION_FORCE_UPDATE
                    user != null && updatedAccount != null -> {
                        // Admins go home unless settings are pending. Others route by onboarding
                        // status. An unknown status goes home only with no refresh pending;
                        // otherwise nothing is sent.
                        if (updatedAccount.role == "admin" && !settingsNeedsUpdate) {
                            ACTION_TO_HOME
                        } else {
                            when {
                                updatedAccount.onBoardingStatus == "unverified" -> ACTION_VERIFY_PHONE
                                updatedAccount.onBoardingStatus == "phone_number_verified" -> ACTION_ON_BOARDING
                                updatedAccount.onBoardingStatus == "on_boarding" -> ACTION_ADD_BRANCH
                                !userNeedsUpdate -> ACTION_TO_HOME
                                else -> return@launch
                            }
                        }
                    }
                    else -> ACTION_TO_AUTH_NAVIGATION
                }

                // Rechecked because the logout withContext can suspend, letting another
                // toNextScreen coroutine route meanwhile.
                if (navigated) return@launch
                navigated = true
                // The home route skips saveCurrentVersion.
                if (action != ACTION_TO_HOME)
                    settingsGateway.saveCurrentVersion(103)
                addAction(action)
            }
        }
    }

    /**
     * On failure settingsNeedsUpdate stays true and this method triggers no reroute. The error
     * goes to checkInvalidAuth.
     */
    private fun fetchSettings() {
        viewModelScope.launch {
            settingsNeedsUpdate = true
            try {
                withContext(ioDispatcher) {
                    settingsGateway.fetchSettings()
                }
                settingsNeedsUpdate = false
                toNextScreen()
            } catch (error: Exception) {
                checkInvalidAuth(error)
            }
        }
    }

    /**
     * Action strings passed to addAction, plus the preference key for the first-launch flag.
     */
    companion object {
        const val ACTION_TO_HOME = "action.to.home"
        const val KEY_FIRST_APP_LAUNCH = "KEY_FIRST_APP_LAUNCH"
        const val ACTION_COUNTRY_SELECTOR = "ACTION_COUNTRY_SELECTOR"
        const val ACTION_VERIFY_PHONE = "ACTION_VERIFY_PHONE"
        const val ACTION_TO_AUTH_NAVIGATION = "action.to.navigation"
        const val ACTION_ON_BOARDING = "ACTION_ON_BOARDING"
        const val ACTION_ADD_BRANCH = "ACTION_ADD_BRANCH"
        const val ACTION_FORCE_UPDATE = "action.force.update"
    }
}
