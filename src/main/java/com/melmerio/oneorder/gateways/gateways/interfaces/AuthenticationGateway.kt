/*
 * Declares the account and session operations reached through the single AuthenticationRepository
 * bound in GatewayModule: OTP and password-reset flows, login and logout, country selection,
 * profile edits and lookup lists. Suspend members must be called from a coroutine. The
 * login-status, update-flag, country-app, base-service and permissions members are not suspend
 * functions, so they can be called outside one.
 */
package com.melmerio.oneorder.gateways.gateways.interfaces

import androidx.lifecycle.LiveData

import com.melmerio.oneorder.gateways.storage.models.TokenObject
import com.melmerio.oneorder.ui.authentication.login.models.LoginStatus
import com.melmerio.oneorder.vo.CountryApp
import com.melmerio.oneorder.vo.JopTitle
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.User
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.VatState

interface AuthenticationGateway {

    suspend fun requestOTP(userId: String, mobileNumber: String)

    suspend fun verifyOTP(userId: String, verificationCode: String)

    /**
     * All three credentials are nullable, so one method serves both email and phone logins. Which
     * combination is accepted is left to the implementation.
     */
    suspend fun login(email: String?, phone: String?, password: String?): LoginStatus

    fun saveLoginStatus(loginStatus: LoginStatus)

    fun loadLoginStatus(): LoginStatus?

    fun userNeedsUpdate(): Boolean

    fun markUserAsNeedUpdate()

    suspend fun requestResetPasswordOtp(phoneNumber: String)

    /**
     * resetPassword needs a token String, and in this interface this is the only reset step that
     * returns one.
     */
    suspend fun verifyResetPasswordOtp(phoneNumber: String, otp: String): String

    suspend fun resetPassword(password: String, passwordConfirmation: String, token: String)

    fun needToSelectCountry(): Boolean

    fun setCountryApp(countryApp: CountryApp?)

    fun loadCountryApp(): CountryApp?

    suspend fun fetchCountryApps(): List<CountryApp>

    suspend fun loadToken(): TokenObject?

    suspend fun loadLoggedUser(): User?

    suspend fun loadCurrentAccount(): UserDetails?

    suspend fun logout()

    suspend fun updateOnBoardingStatus(status: String): UserDetails?

    fun initBaseService()

    fun listenToPermissions(): LiveData<PermissionsObject?>

    suspend fun deleteAccount()

    suspend fun fetchJobTitles(): List<JopTitle>

    suspend fun fetchVatStates(): List<VatState>

    suspend fun fetchUserDetails(): UserDetails

    suspend fun signUp(
        firstName: String, lastName: String, email: String, password: String,
        countryApp: CountryApp, jopTitleUId: String
    ): UserDetails

    suspend fun editName(userId: String, name: String)

    suspend fun editEmail(userId: String, email: String)

    suspend fun changePassword(currentPassword: String, password: String, passwordConfirmation: String)

    suspend fun validatePassword(currentPassword: String): Boolean
}
