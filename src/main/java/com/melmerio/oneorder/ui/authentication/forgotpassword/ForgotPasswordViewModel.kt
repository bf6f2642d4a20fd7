/*
 * Drives a forgot-password screen: it holds the entered phone number and chosen country as
 * LiveData and requires the number to be non-empty. It asks the authentication gateway to send a
 * reset OTP to the dial code joined with the number. On creation it loads country codes on the IO
 * dispatcher and preselects the entry for ISO code "EG". Success is reported as ACTION_OTP_SENT
 * carrying the full number, and thrown errors go to handleNetworkError.
 */
package com.melmerio.oneorder.ui.authentication.forgotpassword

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

class ForgotPasswordViewModel @Inject constructor(
    application: Application,
    private val authenticationGateway: AuthenticationGateway,
    @Named("IN_OUT")
    private val ioDispatcher: CoroutineDispatcher,
    private val countryCodesLoader: CountryCodesLoader
) : OOBaseViewModel(application) {

    /**
     * Declared before validator because property initializers run top to bottom and initValidator
     * reads this field.
     */
    val ldPhoneNumber = MutableLiveData<ValidationObject>()

    private var countryCodes: List<CountryCodeWithFlag> = emptyList()
    val ldCurrentCode = MutableLiveData<CountryCodeWithFlag>()
    private val validator = initValidator()

    /**
     * Built from validator, so it must stay below that field.
     */
    val ldBtnEnabled = validator.initContinuousValidation()

    companion object {
        const val ACTION_OTP_SENT = "ACTION_OTP_SENT"
    }

    init {
        initDefaultValues()
    }

    private fun initValidator(): Validator {
        return Validator.Builder()
            .addValidationRule(
                ldPhoneNumber,
                NotEmptyRule(),
                getString(R.string.required_field)
            )
            .build()
    }

    /**
     * Defaults read the current LiveData values, but callers may pass other inputs or another
     * validator.
     */
    fun requestOtp(
        phoneNumber: ValidationObject? = ldPhoneNumber.value,
        country: CountryCodeWithFlag? = ldCurrentCode.value,
        validator: Validator = this.validator
    ) {
        viewModelScope.launch {
            if (!validator.validate()) return@launch
            // With no country selected yet, the request is dropped silently before any loading
            // state is added.
            val dialCode = country?.combinedDialCode ?: return@launch
            // Plain concatenation: dial code "+20" and input "1001234567" give "+201001234567".
            val fullPhoneNumber = "${dialCode}${phoneNumber?.input}"
            addLoadingObject(231312, User::class)
            try {
                withContext(ioDispatcher) {
                    authenticationGateway.requestResetPasswordOtp(fullPhoneNumber)
                }
                addAction(ACTION_OTP_SENT, fullPhoneNumber)
            } catch (e: Throwable) {
                handleNetworkError(e)
            }
            // Reached after success and after a caught failure alike, since the catch takes every
            // Throwable.
            removeLoadingObject(User::class)
        }
    }

    fun updateSelectedCountryCode(countryCodeWithFlag: CountryCodeWithFlag) {
        ldCurrentCode.value = countryCodeWithFlag
    }

    private fun initDefaultValues() {
        // Setting ldCurrentCode happens back on the launching context, after loading finishes off
        // it.
        viewModelScope.launch {
            withContext(ioDispatcher) {
                countryCodesLoader.initCountryCodes()
            }
            countryCodes = countryCodesLoader.getCountryCodes()
            ldCurrentCode.value = countryCodesLoader.getCountryWithIsoCode("EG")
        }
    }

    fun getSelectedCountryCode(): CountryCodeWithFlag? {
        return ldCurrentCode.value
    }
}
