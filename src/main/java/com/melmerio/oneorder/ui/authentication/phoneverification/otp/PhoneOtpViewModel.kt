/*
 * Drives the phone OTP screen: it holds the phone number, the typed code and a resend countdown in
 * LiveData, and sends verify and resend requests through an OTP verification strategy. The caller
 * should invoke updateStrategyType first, because that picks the strategy and starts the first
 * countdown; verifyOtp and sendOtp do nothing while no strategy is set. Network calls run on the
 * IO dispatcher inside viewModelScope, wrapped in addLoadingObject and removeLoadingObject. A
 * successful verification is passed on as ACTION_OTP_VERIFIED with the returned token.
 */
package com.melmerio.oneorder.ui.authentication.phoneverification.otp

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.network.response.ErrorResponse
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.otpverificationstrategy.ForgotPasswordOtpVerificationStrategy
import com.melmerio.oneorder.ui.helper.otpverificationstrategy.OtpVerificationStrategy
import com.melmerio.oneorder.ui.helper.otpverificationstrategy.SignUpOtpVerificationStrategy
import com.melmerio.oneorder.vo.User
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class PhoneOtpViewModel @Inject constructor(
        application: Application,
        private val authenticationGateway: AuthenticationGateway,
        @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
        private val eventLogger: EventLogger
) : OOBaseViewModel(application) {
    /**
     * Stays null until updateStrategyType sees a known type, so verifyOtp and sendOtp return early
     * until then.
     */
    private var otpVerificationStrategy: OtpVerificationStrategy? = null
    val ldPhoneNumber = MutableLiveData<String>()
    val ldResendSeconds = MutableLiveData<Long>()
    val ldResendEnabled= MutableLiveData<Boolean>()
    val ldNextEnabled = MutableLiveData<Boolean>()
    private val ldOtpInput = MutableLiveData<String>()
    var strategyType: String = "TYPE_SIGN_UP"
        private set
    val ldShowError = MutableLiveData<Boolean>()
    private var countDownTimer: CountDownTimer? = null

    fun updatePhoneNumber(phoneNumber: String) {
        ldPhoneNumber.value = phoneNumber
    }

    fun updateStrategyType(type: String) {
        this.strategyType = type

        // Only these two values pick a strategy; any other type keeps the previous one but still
        // starts the 150-second timer.
        if (strategyType == "TYPE_SIGN_UP") {
            otpVerificationStrategy = SignUpOtpVerificationStrategy(authenticationGateway, eventLogger)
        } else if (strategyType == "TYPE_FORGOT_PASSWORD") {
            otpVerificationStrategy = ForgotPasswordOtpVerificationStrategy(authenticationGateway)
        }

        startCountDownTimer(if (type == "TYPE_SIGN_UP") 60L else 150L)
    }
    
    fun updateOtpText(text: String) {
        ldOtpInput.value = text
        // Next is on only at exactly four characters, so a fifth character turns it off again.
        ldNextEnabled.value = text.length == 4
    }

    private fun startCountDownTimer(countDownSeconds: Long) {
        ldResendEnabled.value = false
        // Cancelling the old timer first keeps two timers from writing the resend LiveData at the
        // same time.
        countDownTimer?.cancel()
        val timer = object : CountDownTimer(countDownSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 59400 ms left shows 59.
                ldResendSeconds.value = millisUntilFinished / 1000
            }

            override fun onFinish() {
                ldResendSeconds.value = 0
                ldResendEnabled.value = true
            }
        }
        countDownTimer = timer
        timer.start()
    }

    override fun onCleared() {
        // Stops ticks from arriving after the ViewModel is gone.
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * The default reads the latest text from updateOtpText when the call is made.
     */
    fun verifyOtp(otp: String? = ldOtpInput.value) {
        if (otp == null || otpVerificationStrategy == null)    return

        viewModelScope.launch {
            try {
                addLoadingObject(PhoneOtpFragment.LOADING_BUTTON, User::class)

                Timber.d("verifyOtp: " + strategyType)
                // The strategy call runs on the IO dispatcher, and the result comes back on the
                // launching context, where LiveData is set with value.
                val responseToken = withContext(ioDispatcher) {
                    otpVerificationStrategy?.verifyOtp(otp, ldPhoneNumber.value)
                }

                ldShowError.value = false
                addAction(ACTION_OTP_VERIFIED, responseToken)
            } catch (t: Throwable) {
                // An ErrorResponse shows the inline error; any other throwable goes to the general
                // network error handling.
                if(t is ErrorResponse){
                    ldShowError.value = true
                } else
                    handleNetworkError(t)
            }

            // Runs after success or after a caught failure, so the loading state is always
            // cleared.
            removeLoadingObject(User::class)
        }
    }

    fun sendOtp(phoneNumber: String? = ldPhoneNumber.value, type: String = strategyType) {
        if (phoneNumber == null || otpVerificationStrategy == null)    return

        viewModelScope.launch {
            addLoadingObject(-231312, User::class)

            try {
                withContext(ioDispatcher) {
                    otpVerificationStrategy?.resendOtp(phoneNumber)
                }

                // The countdown restarts only after the resend call succeeds.
                startCountDownTimer(if (type == "TYPE_SIGN_UP") 60L else 150L)
            } catch (t: Throwable) {
                handleNetworkError(t)
            }

            removeLoadingObject(User::class)
        }
    }

    companion object {
        const val ACTION_OTP_VERIFIED = "ACTION_OTP_VERIFIED"
    }
}
