/*
 * Drives a country picker: it loads the available country apps, builds one display list from them,
 * and on continue moves the user on. At construction it wires `ldDisplayList` to four sources,
 * loads country codes and fetches the country apps. Any change to the country list, the selection,
 * the mode or the user's own country apps rebuilds the list. The screen should call `setData` to
 * supply the mode. In "mode_guest", continuing points the network module at the chosen app's API
 * and fetches settings. Otherwise it sets the country app for the user and picks the next screen,
 * reporting results as action strings through `addAction`.
 */
package com.melmerio.oneorder.ui.authentication.appcountryselector

import android.app.Application

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lorlerex.model.LoadingItem
import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.DeviceGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.SettingsGateway
import com.melmerio.oneorder.gateways.helper.CountryCodesLoader
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.ui.authentication.appcountryselector.adapter.models.HintTextItem
import com.melmerio.oneorder.ui.authentication.signup.models.SignUpCountrySelection
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.usecases.LoginUseCase
import com.melmerio.oneorder.vo.CountryApp
import com.melmerio.oneorder.vo.User
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.VersionStatus

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * All gateway and use-case work runs inside `withContext(ioDispatcher)`, while LiveData values are
 * set outside those blocks.
 */
class AppCountrySelectorViewModel @Inject constructor(
    application: Application,
    private val authenticationGateway: AuthenticationGateway,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val countryCodesLoader: CountryCodesLoader,
    private val networkModule: ProvideNetworkModule,
    private val settingsGateway: SettingsGateway,
    private val deviceGateway: DeviceGateway,
    private val loginUseCase: LoginUseCase,
    private val currentBranchPresenter: CurrentBranchPresenter
) : OOBaseViewModel(application) {

    /**
     * Currently selected country, compared by equality against each `countryApp` when the list is
     * rebuilt.
     */
    val ldCountry = MutableLiveData<SignUpCountrySelection?>()
    val ldCountries = MutableLiveData<Resource<List<CountryApp>>>()
    val ldDisplayList = MediatorLiveData<List<Any>>()
    val ldMode = MutableLiveData<String>()
    /**
     * Country apps from the stored login status, used to filter the list outside guest mode.
     */
    private val ldUserCountryApps = MutableLiveData<List<CountryApp>?>()

    val mode: String?
        get() = ldMode.value

    /**
     * Action keys passed to `addAction`. `ACTION_LOGGED_IN` carries the string "ACTION_TO_HOME".
     */
    companion object {
        const val ACTION_FORCE_UPDATE = "ACTION_FORCE_UPDATE"
        const val ACTION_SETTINGS_FETCHED = "ACTION_SETTINGS_FETCHED"
        const val ACTION_LOGGED_IN = "ACTION_TO_HOME"
        const val ACTION_VERIFY_PHONE = "ACTION_VERIFY_PHONE"
        const val ACTION_ON_BOARDING = "ACTION_ON_BOARDING"
        const val ACTION_ADD_BRANCH = "ACTION_ADD_BRANCH"
    }

    init {
        initDefaultValues()
    }

    /**
     * The default reuses the current status, or LOADING before any fetch. After a success, a
     * refetch passes Status.SUCCESS into the loading resource.
     */
    fun fetchCountries(status: Status = ldCountries.value?.status ?: Status.LOADING) {
        launchDataLoad {
            ldCountries.value = Resource.loading(status = status)
            try {
                val result = withContext(ioDispatcher) { authenticationGateway.fetchCountryApps() }
                ldCountries.value = Resource.success(result)
            } catch (t: Throwable) {
                ldCountries.value = Resource.error(t)
                checkInvalidAuth(t)
            }
        }
    }

    fun onCountryClicked(country: SignUpCountrySelection) {
        val selectedCountry = ldCountry.value
        // A repeated click on the same country is ignored, so the display list is not rebuilt for
        // nothing.
        if (country == selectedCountry) return
        ldCountry.value = country
    }

    fun onContinueClicked(
        selectedCountry: SignUpCountrySelection? = ldCountry.value,
        mode: String? = ldMode.value
    ) {
        // Nothing happens until a country with a non-null `countryApp` is selected.
        val selectedCountryApp = selectedCountry?.countryApp ?: return
        if (mode == "mode_guest") {
            // Guest mode never calls `setCountryApp`. It only retargets the service base URL
            // before fetching settings.
            networkModule.initService(selectedCountryApp.apiUrl())
            fetchSettings()
        } else {
            setCountyApp(selectedCountryApp)
        }
    }

    fun setData(mode: String) {
        launchDataLoad {
            ldMode.value = mode
            // A null login status leaves `ldUserCountryApps` null, so a non-guest list would then
            // show no countries.
            ldUserCountryApps.value = authenticationGateway.loadLoginStatus()?.countryApps
        }
    }

    private fun initDefaultValues() {
        launchDataLoad {
            // Only this source passes its emitted value. The others rely on the default
            // parameters, which read each LiveData's current value.
            ldDisplayList.addSource(ldCountries) { updateDisplayList(countrySelection = it) }
            ldDisplayList.addSource(ldCountry) { updateDisplayList() }
            ldDisplayList.addSource(ldMode) { updateDisplayList() }
            ldDisplayList.addSource(ldUserCountryApps) { updateDisplayList() }

            // Codes are loaded before the first `fetchCountries`, so the ISO lookups in
            // `updateDisplayList` run after initialization on that path.
            withContext(ioDispatcher) { countryCodesLoader.initCountryCodes() }
            fetchCountries()
        }
    }

    private fun updateDisplayList(
        countrySelection: Resource<List<CountryApp>>? = ldCountries.value,
        selectedCountry: SignUpCountrySelection? = ldCountry.value,
        mode: String? = ldMode.value,
        userCountryApps: List<CountryApp>? = ldUserCountryApps.value
    ) {
        Timber.d("selected country: $selectedCountry")
        // Before the first fetch sets `ldCountries`, no list is emitted at all.
        val countrySelection = countrySelection ?: return
        val displayList = ArrayList<Any>()
        // The hint item always comes first. On an error status it is the only item, because that
        // branch adds nothing.
        displayList.add(HintTextItem())
        when (countrySelection.status) {
            // Three placeholder rows stand in for the countries while they load.
            Status.LOADING -> displayList.addAll(listOf(LoadingItem(), LoadingItem(), LoadingItem()))
            Status.SUCCESS -> {
                // Guest mode lists every fetched app. Otherwise an app is kept only if its `iso`
                // matches the `iso` of one of the user's apps.
                if (mode == "mode_guest")
                    countrySelection.data?.forEach { countryApp ->
                        val country = countryCodesLoader
                            .getCountryWithIsoCode(countryApp.country?.iso ?: "")
                        // Apps whose country ISO is unknown to the loader, including a null ISO
                        // looked up as "", are skipped.
                        country?.run {
                            displayList.add(
                                SignUpCountrySelection(
                                    id = countryApp.id ?: "",
                                    countryApp = countryApp,
                                    flag = this.flags.png,
                                    isSelected = countryApp == selectedCountry?.countryApp
                                )
                            )
                        }
                    }
                else
                    // Outside guest mode only the user's own country apps are listed
                    countrySelection.data?.filter { app ->
                        userCountryApps?.map { it.iso }?.contains(app.iso) == true
                    }?.forEach { countryApp ->
                        val country = countryCodesLoader
                            .getCountryWithIsoCode(countryApp.country?.iso ?: "")
                        // The same skip applies here, and `isSelected` marks the row whose app
                        // equals the selected one.
                        country?.run {
                            displayList.add(
                                SignUpCountrySelection(
                                    id = countryApp.id ?: "",
                                    countryApp = countryApp,
                                    flag = this.flags.png,
                                    isSelected = countryApp == selectedCountry?.countryApp
                                )
                            )
                        }
                    }
            }
            else -> displayList.addAll(listOf())
        }
        // Each rebuild replaces the whole list rather than patching it.
        ldDisplayList.value = displayList
    }

    private fun fetchSettings() {
        launchDataLoad {
            addLoadingObject(231312, User::class)
            try {
                withContext(ioDispatcher) {
                    settingsGateway.fetchSettings()
                }
                addAction(ACTION_SETTINGS_FETCHED)
            } catch (t: Throwable) {
                handleNetworkError(t)
            }
            // This sits after the try/catch, so the loading marker is cleared on both success and
            // handled failure.
            removeLoadingObject(User::class)
        }
    }

    private fun setCountyApp(countryApp: CountryApp) {
        launchDataLoad {
            addLoadingObject(231312, User::class)
            try {
                // This is assigned inside the IO block. If any call there throws, control goes to
                // the catch, so it is never read unset.
                lateinit var versionStatus: VersionStatus
                val account = withContext(ioDispatcher) {
                    // The order is: set the country app, check the version, init the branch
                    // presenter, fetch settings. A failure at any step skips the later ones and
                    // the navigation.
                    val loginStatus = loginUseCase.setCountryApp(countryApp)
                    versionStatus = deviceGateway.checkAppVersion()
                    currentBranchPresenter.initPresenter()
                    settingsGateway.fetchSettings()
                    loginStatus.userDetails
                }
                toNextScreen(versionStatus, account)
            } catch (t: Throwable) {
                handleNetworkError(t)
            }
            // The loading marker added above is removed whether navigation was triggered or an
            // error was handled.
            removeLoadingObject(User::class)
        }
    }

    private fun toNextScreen(versionStatus: VersionStatus, accountDetails: UserDetails?) {
        launchDataLoad {
            when {
                // Branch order decides priority, so a force update wins over every account state.
                // It fires only when the reported version name differs from "2.3.14" and the
                // status is "force_update".
                versionStatus.versionName != "2.3.14" && versionStatus.status == "force_update" -> {
                    addAction(ACTION_FORCE_UPDATE)
                }
                // An admin goes home whatever the onboarding state. For example, role "admin" with
                // status "unverified" gives ACTION_LOGGED_IN.
                accountDetails?.role?.equals("admin") == true -> addAction(ACTION_LOGGED_IN)
                accountDetails?.onBoardingStatus?.equals("unverified") == true -> {
                    addAction(ACTION_VERIFY_PHONE)
                }
                // Null account details, or any unlisted onboarding status, fall through to
                // ACTION_LOGGED_IN.
                accountDetails?.onBoardingStatus?.equals("phone_number_verified") == true -> {
                    addAction(ACTION_ON_BOARDING)
                }
                accountDetails?.onBoardingStatus?.equals("on_boarding") == true -> {
                    addAction(ACTION_ADD_BRANCH)
                }
                else -> addAction(ACTION_LOGGED_IN)
            }
        }
    }
}
