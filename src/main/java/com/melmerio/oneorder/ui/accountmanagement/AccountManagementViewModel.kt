/*
 * Backs an account screen: on creation it reads the current account and logged user through the
 * authentication gateway and also fetches details through the login use case, publishing both as
 * LiveData. Both loads write ldUserDetails, so whichever coroutine finishes last decides the value
 * shown. OTP requests and account deletion run on the IO dispatcher, report success as named
 * actions, and hold a loading marker keyed by User::class while each call runs.
 */
package com.melmerio.oneorder.ui.accountmanagement

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.usecases.LoginUseCase
import com.melmerio.oneorder.vo.User
import com.melmerio.oneorder.vo.UserDetails
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountManagementViewModel @Inject constructor(
    application: Application,
    @Named("IN_OUT") private val ioDispatcher: CoroutineDispatcher,
    private val authenticationGateway: AuthenticationGateway,
    private val loginUseCase: LoginUseCase
) : OOBaseViewModel(application) {

    /**
     * Action names passed to addAction when a request succeeds; ACTION_OTP_SENT also carries the
     * phone number the code was sent to.
     */
    companion object {
        const val ACTION_ACCOUNT_DELETED = "ACTION_ACCOUNT_DELETED"
        const val ACTION_OTP_SENT = "ACTION_OTP_SENT"
    }

    val ldUserDetails: MutableLiveData<UserDetails> = MutableLiveData()
    /**
     * Kept private; read only to supply the user id and the default phone number for sendOtp.
     */
    private val ldUser: MutableLiveData<User> = MutableLiveData()

    init {
        updateUserData()
    }

    /**
     * Starts two independent coroutines; neither waits for the other.
     */
    fun updateUserData() {
        loadAccountDetails()
        fetchAccountDetails()
    }

    private fun loadAccountDetails() {
        viewModelScope.launch {
            try {
                // The two reads run one after the other, and a failure in either skips both
                // assignments, so this method never sets one LiveData without the other.
                val details = withContext(ioDispatcher) {
                    authenticationGateway.loadCurrentAccount()
                }
                val user = withContext(ioDispatcher) {
                    authenticationGateway.loadLoggedUser()
                }
                ldUser.value = user
                ldUserDetails.value = details
            } catch (e: Throwable) {
                checkInvalidAuth(e)
            }
        }
    }

    private fun fetchAccountDetails() {
        viewModelScope.launch {
            try {
                val details = withContext(ioDispatcher) {
                    loginUseCase.fetchUserDetails()
                }
                ldUserDetails.value = details
            } catch (e: Throwable) {
                checkInvalidAuth(e)
            }
        }
    }

    /**
     * The default is read at call time, so calling before loadAccountDetails has set ldUser gives
     * null and nothing is sent.
     */
    fun sendOtp(phoneNumber: String? = ldUser.value?.phoneNumber) {
        viewModelScope.launch {
            // Nothing to send without a logged user and a phone number
            val userId = ldUser.value?.id ?: return@launch
            if (phoneNumber == null) return@launch
            addLoadingObject(231312, User::class)
            try {
                withContext(ioDispatcher) {
                    authenticationGateway.requestOTP(userId, phoneNumber)
                }
                addAction(ACTION_OTP_SENT, phoneNumber)
            } catch (e: Throwable) {
                handleNetworkError(e)
            }
            // Reached after success or a handled failure, so the loading marker is cleared either
            // way.
            removeLoadingObject(User::class)
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            addLoadingObject(-231312, User::class)
            try {
                withContext(ioDispatcher) {
                    authenticationGateway.deleteAccount()
                }
                addAction(ACTION_ACCOUNT_DELETED)
            } catch (e: Throwable) {
                handleNetworkError(e)
            }
            removeLoadingObject(User::class)
        }
    }
}
