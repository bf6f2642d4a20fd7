/*
 * Backs the mobile-number entry screen. On creation it loads country dial codes on the IO
 * dispatcher, then the logged-in user and the app's country to preselect a code in ldCurrentCode.
 * The phone input in ldPhoneNumber must be non-empty to validate. sendOtp joins the selected code
 * and the number and requests an OTP for the stored user.
 */
package com.melmerio.oneorder.ui.authentication.phoneverification.mobilenumber

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melmerio.oneorder.R
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.helper.CountryCodesLoader
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.utils.validation.ValidationObject
import com.melmerio.oneorder.utils.validation.Validator
import com.melmerio.oneorder.utils.validation.rule.NotEmptyRule
import com.melmerio.oneorder.vo.CountryCodeWithFlag
import com.melmerio.oneorder.vo.User
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MobileNumberViewModel @Inject constructor(
    application: Application,
    private val authenticationGateway: AuthenticationGateway,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val countryCodesLoader: CountryCodesLoader
) : OOBaseViewModel(application) {

    private var user: User? = null
    val ldCurrentCode: MutableLiveData<CountryCodeWithFlag> = MutableLiveData()
    val ldPhoneNumber: MutableLiveData<ValidationObject> = MutableLiveData()

    /**
     * Runs during property initialisation, so ldPhoneNumber must stay declared above this line or
     * the rule would bind to a null LiveData.
     */
    private val validator = initValidator()
    private var countryCodes: List<CountryCodeWithFlag> = listOf()

    companion object {
        const val ACTION_OTP_SENT = "ACTION_OTP_SENT"
    }

    init {
        initValues()
    }

    private fun initValidator(): Validator {
        return Validator.Builder()
            .addValidationRule(ldPhoneNumber, NotEmptyRule(), getString(R.string.required_field))
            .build()
    }

    fun validate(): Boolean {
        return validator.validate()
    }

    fun setPhoneKey(countryDialCode: CountryCodeWithFlag) {
        ldCurrentCode.value = countryDialCode
    }

    fun getSelectedCountry(): CountryCodeWithFlag? {
        return ldCurrentCode.value
    }

    private fun initValues() {

        viewModelScope.launch {
            withContext(ioDispatcher) {
                // Country codes are loaded before they are read below, so getCountryCodes and
                // getCountryWithIsoCode see the loaded data.
                countryCodesLoader.initCountryCodes()
            }

            // user is set only here, so a sendOtp call before this completes returns without
            // sending anything.
            user = authenticationGateway.loadLoggedUser()

            val countryApp = authenticationGateway.loadCountryApp()
            countryCodes = countryCodesLoader.getCountryCodes()
            // With no app country, no code is preselected; a country without an iso falls back to
            // "EG".
            countryApp?.apply {
                countryCodesLoader.getCountryWithIsoCode(this.iso ?: "EG").let {
                    ldCurrentCode.value = it
                }
            }
        }
    }

    /**
     * The defaults read the LiveData values when sendOtp is called, not when the ViewModel is
     * created.
     */
    fun sendOtp(
        code: String? = ldCurrentCode.value?.combinedDialCode,
        phoneNumber: String? = ldPhoneNumber.value?.input?.toString()
    ) {
        viewModelScope.launch {
            val userId = user?.id ?: return@launch
            val remoteNumber = phoneNumber ?: return@launch
            val countryCode = code ?: return@launch

            // Plain concatenation with no separator: code "+20" and number "1001234567" give
            // "+201001234567".
            val fullRemoteNumber = countryCode + remoteNumber

            addLoadingObject(MobileNumberFragment.LOADING_BUTTON, User::class)
            try {
                withContext(ioDispatcher) {
                    authenticationGateway.requestOTP(userId, fullRemoteNumber)
                }

                addAction(ACTION_OTP_SENT, fullRemoteNumber)

            } catch (t: Throwable) {
                handleNetworkError(t)
            }

            // Reached after both success and a caught error, so the loading marker is always
            // cleared once it has been added.
            removeLoadingObject(User::class)
        }
    }
}
