/*
 * Drives a login screen. It holds the email, phone, password and country inputs as LiveData, and
 * it rebuilds a Validator whenever the login way changes, so only the active identifier plus the
 * password must be non-empty. Country dial codes load once at creation. login() validates the
 * input, then sends either the email or the dial code joined with the phone number to LoginUseCase
 * on the IO dispatcher. Unless a country must be selected, it then checks the app version,
 * initializes the branch presenter and fetches settings. The result maps to one action constant
 * for the UI, and any failure calls logout and reports the error.
 */
package com.melmerio.oneorder.ui.authentication.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlerex.model.Resource
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.DeviceGateway
import com.melmerio.oneorder.gateways.gateways.interfaces.SettingsGateway
import com.melmerio.oneorder.gateways.helper.CountryCodesLoader
import com.melmerio.oneorder.ui.authentication.login.models.LoginStatus
import com.melmerio.oneorder.ui.authentication.login.models.LoginWay
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.usecases.LoginUseCase
import com.melmerio.oneorder.usecases.LogoutUseCase
import com.melmerio.oneorder.utils.validation.ValidationObject
import com.melmerio.oneorder.utils.validation.Validator
import com.melmerio.oneorder.utils.validation.rule.NotEmptyRule
import com.melmerio.oneorder.vo.CountryCodeWithFlag
import com.melmerio.oneorder.vo.User
import com.melmerio.oneorder.vo.VersionStatus
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel @Inject constructor(
        application: Application,
        private val authenticationGateway: AuthenticationGateway,
        private val settingsGateway: SettingsGateway,
        private val currentBranchPresenter: CurrentBranchPresenter,
        private val deviceGateway: DeviceGateway,
        private val countryCodesLoader: CountryCodesLoader,
        private val logoutUseCase: LogoutUseCase,
        private val loginUseCase: LoginUseCase,
        @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher
) : OOBaseViewModel(application) {

    val ldEmail = MutableLiveData<ValidationObject>()
    val ldPhoneNumber = MutableLiveData<ValidationObject>()
    val ldPassword = MutableLiveData<ValidationObject>()
    val ldLoginWay = MutableLiveData<LoginWay>()
    val ldCountries = MutableLiveData<Resource<List<CountryCodeWithFlag>>>()
    val ldSelectedCountry = MutableLiveData<CountryCodeWithFlag>()
    /**
     * Built during property initialization, before init runs, so ldLoginWay is still null here and
     * the default argument falls back to EMAIL rules.
     */
    private var validator: Validator = initValidator()
    /**
     * A var because updateSelectedLoginWay replaces it with a new LiveData from the new validator,
     * so observers must read this property again after the login way changes to follow the current
     * rules.
     */
    var ldBtnEnabled: LiveData<Boolean> = validator.initContinuousValidation()
    val ldIsUnSuccessLogin = MutableLiveData<Boolean>()

    init {
        initDefaultValues()
    }

    private fun initDefaultValues() {
        updateSelectedLoginWay(LoginWay.EMAIL)

        initCountries()

        ldLoginWay.value = LoginWay.EMAIL
    }

    /**
     * Password is always required. The second NotEmptyRule goes on ldEmail for EMAIL and on
     * ldPhoneNumber for any other way, so the field that is not in use is not checked.
     */
    private fun initValidator(loginWay: LoginWay = (ldLoginWay.value
            ?: LoginWay.EMAIL)): Validator {
        val builder = Validator.Builder()
            .addValidationRule(
                ldPassword,
                NotEmptyRule(),
                getString(R.string.required_field)
            )
        if (loginWay == LoginWay.EMAIL)
            builder.addValidationRule(
                ldEmail,
                NotEmptyRule(),
                getString(R.string.required_field)
            )
        else
            builder.addValidationRule(
                ldPhoneNumber,
                NotEmptyRule(),
                getString(R.string.required_field)
            )

        return builder.build()
    }

    /**
     * The value must be set before initValidator runs, because that method's default argument
     * reads ldLoginWay.value.
     */
    fun updateSelectedLoginWay(loginWay: LoginWay) {
        ldLoginWay.value = loginWay
        this.validator = this.initValidator()
        ldBtnEnabled = validator.initContinuousValidation()
    }

    fun setPhoneKey(countryDialCode: CountryCodeWithFlag) {
        ldSelectedCountry.value = countryDialCode
    }

    fun getSelectedCountryCode() = ldSelectedCountry.value


    /**
     * Only the loader call runs on the IO dispatcher; the LiveData values are set after
     * withContext returns, back on the viewModelScope context. If loading fails, ldSelectedCountry
     * stays unset, which makes a later PHONE login return early.
     */
    private fun initCountries() {
        viewModelScope.launch {
            ldCountries.value = Resource.loading()
            try {
                withContext(ioDispatcher) { countryCodesLoader.initCountryCodes() }
                ldCountries.value = Resource.success(countryCodesLoader.getCountryCodes())
                this@LoginViewModel.ldSelectedCountry.value =
                    countryCodesLoader.getCountryWithIsoCode("EG")
            } catch (e: Throwable) {
                handleNetworkError(e)
                ldCountries.value = Resource.error(e)
            }
        }
    }

    /**
     * Defaults are read at call time, so a call with no arguments uses the current LiveData values
     * and the current validator.
     */
    fun login(
        loginEmail: ValidationObject? = ldEmail.value,
        loginPhone: ValidationObject? = ldPhoneNumber.value,
        password: ValidationObject? = ldPassword.value,
        validator: Validator = this.validator,
        loginWay: LoginWay? = ldLoginWay.value,
        code: CountryCodeWithFlag? = ldSelectedCountry.value
    ) {
        viewModelScope.launch {
            if (!validator.validate())
                return@launch
            // A PHONE login needs a selected country with a dial code; without one, nothing
            // happens and no loading state is added.
            if (loginWay == LoginWay.PHONE && code?.combinedDialCode == null) return@launch
            addLoadingObject(231312, User::class)

            try {
                var version: VersionStatus? = null
                var isSelectCountry = false

                // Built for both ways but only sent for PHONE; for example, combinedDialCode "+1"
                // and input "5550100" give "+15550100".
                val dialCode: String = ((code?.combinedDialCode + loginPhone?.input))

                val loginStatus: LoginStatus =
                    withContext(ioDispatcher) {
                        val status = loginUseCase.login(
                            if (loginWay == LoginWay.PHONE) null else loginEmail?.input.toString(),
                            if (loginWay == LoginWay.PHONE) dialCode else null,
                            password?.input.toString()
                        )
                        // When the gateway reports that a country must be selected, the version,
                        // branch and settings steps are skipped and version stays null.
                        isSelectCountry = authenticationGateway.needToSelectCountry()

                        if (isSelectCountry) return@withContext status

                        version = deviceGateway.checkAppVersion()
                        currentBranchPresenter.initPresenter()
                        settingsGateway.fetchSettings()
                        return@withContext status
                    }

                ldIsUnSuccessLogin.value = true
                // The first matching branch wins: country selection, then forced update, then an
                // admin role goes straight to ACTION_LOGGED_IN before any onboarding status is
                // checked. An unknown or null status also ends at ACTION_LOGGED_IN.
                when {
                    isSelectCountry -> addAction(ACTION_SELECT_COUNTRY)

                    // When version is null, status is null too, so this branch cannot match; the
                    // versionName literal exempts that one version from the forced update.
                    version?.versionName != "2.3.14"
                            && version?.status == "force_update" -> {
                        addAction(ACTION_FORCE_UPDATE)
                    }

                    loginStatus.userDetails?.role == "admin" -> addAction(ACTION_LOGGED_IN)

                    loginStatus.userDetails?.onBoardingStatus ==
                            "unverified" -> addAction(ACTION_VERIFY_PHONE)

                    loginStatus.userDetails?.onBoardingStatus ==
                            "phone_number_verified" -> {
                        addAction(ACTION_ON_BOARDING)
                    }

                    loginStatus.userDetails?.onBoardingStatus ==
                            "on_boarding" -> addAction(ACTION_ADD_BRANCH)

                    else -> addAction(ACTION_LOGGED_IN)
                }
            } catch (e: Throwable) {
                ldIsUnSuccessLogin.value = false
                // Runs for every failure in the try block, including ones thrown after
                // loginUseCase.login has already returned.
                withContext(ioDispatcher) { logoutUseCase.logout() }
                handleNetworkError(e)
            }
            // Reached after both success and a caught failure; the early returns above never added
            // the loading object.
            removeLoadingObject(User::class)
        }
    }

    companion object {
        //Actions
        const val ACTION_ON_BOARDING = "ACTION_ON_BOARDING"
        /**
         * The value differs from the constant's name, so observers matching on raw strings must
         * use "ACTION_TO_HOME".
         */
        const val ACTION_LOGGED_IN = "ACTION_TO_HOME"
        const val ACTION_SELECT_COUNTRY = "ACTION_SELECT_COUNTRY"
        const val ACTION_VERIFY_PHONE = "ACTION_VERIFY_PHONE"
        const val ACTION_ADD_BRANCH = "ACTION_ADD_BRANCH"
        const val ACTION_FORCE_UPDATE = "ACTION_FORCE_UPDATE"
    }
}
