/*
 * Handles sign-in, sign-up, password resets, phone and email changes and logout by calling the
 * remote auth services and mirroring the results into preferences and the user and permission
 * DAOs. Login stores the authorization token taken from the response headers and a LoginStatus.
 * That status, together with the stored country app, later decides in needToSelectCountry whether
 * a country still has to be picked. The chosen country's API URL is persisted and pushed into
 * networkModule.initService, so initBaseService restores the same base URL on the next start.
 * logout removes every preference key these methods write and empties both tables.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.gateways.network.api.AuthenticationService
import com.melmerio.oneorder.gateways.network.api.JsonApiAuthService
import com.melmerio.oneorder.gateways.network.form.password.ChangePasswordForm
import com.melmerio.oneorder.gateways.network.form.password.ChangePasswordUser
import com.melmerio.oneorder.gateways.network.form.password.ValidPasswordForm
import com.melmerio.oneorder.gateways.network.form.signin.SignInForm
import com.melmerio.oneorder.gateways.network.form.signin.SignInUser
import com.melmerio.oneorder.gateways.network.form.signup.RvpSignUpForm
import com.melmerio.oneorder.gateways.network.form.signup.SignUpUser
import com.melmerio.oneorder.gateways.network.response.UserResponse
import com.melmerio.oneorder.gateways.network.response.auth.LoginResponseForm
import com.melmerio.oneorder.gateways.network.response.OneOrderResponse
import com.melmerio.oneorder.gateways.storage.db.dao.PermissionDao
import com.melmerio.oneorder.gateways.storage.db.dao.UserDao
import com.melmerio.oneorder.gateways.storage.models.TokenObject
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper
import com.melmerio.oneorder.ui.authentication.login.models.LoginStatus
import com.melmerio.oneorder.utils.CurrencyUtils
import com.melmerio.oneorder.vo.CountryApp
import com.melmerio.oneorder.vo.JopTitle
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.User
import com.melmerio.oneorder.vo.UserDetails
import com.melmerio.oneorder.vo.VatState
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.delay
import timber.log.Timber
import javax.inject.Inject

/**
 * Implements AuthenticationGateway and keeps session state across three stores: preferences for
 * the token, account, country and status, UserDao for the profile, and PermissionDao for
 * permissions.
 */
class AuthenticationRepository @Inject constructor(
    @ApplicationContext private val application: Context,
    private val authenticationService: AuthenticationService,
    private val jsonApiAuthService: JsonApiAuthService,
    private val userDao: UserDao,
    private val permissionDao: PermissionDao,
    private val preferencesHelper: IPreferencesHelper,
    private val eventLogger: EventLogger,
    private val networkModule: ProvideNetworkModule,
) : AuthenticationGateway {

    /**
     * Preference keys shared by the save, load and logout methods; a key added to a save path must
     * also be removed in logout, or it survives sign-out.
     */
    companion object {
        const val KEY_TOKEN_OBJECT = "key.token"
        const val KEY_ACCOUNT = "key.account"
        const val KEY_USER_NEED_UPDATE = "key.user.need.update"
        const val CURRENT_USER_ID = "current.user.id"
        const val KEY_CURRENT_COUNTRY = "key.current.country"
        const val KEY_CURRENT_API_URL = "key.current.api.url"
        const val KEY_LOGIN_STATUS = "key.login.status"
        /**
         * Passed as the third SignInUser argument when logging in; it is not a preference key.
         */
        const val APP_UID = "ecommerce"
    }

    /**
     * Fallback server URL, overridable by the oneorder.server system property; it is used whenever
     * no country URL has been stored.
     */
    private val baseUrl: String = System.getProperty("oneorder.server") ?: "https://api.oneorder.net/"

    override fun initBaseService() {
        // Prefers the URL saved by saveCurrentCountryApp, so after logout removes it the app
        // returns to baseUrl.
        val apiUrl = preferencesHelper.loadString(KEY_CURRENT_API_URL) ?: baseUrl
        Timber.d("initBaseService ${apiUrl}")
        networkModule.initService(apiUrl)
    }

    override suspend fun login(
        email: String?,
        phone: String?,
        password: String?
    ): LoginStatus {
        val signInForm =
            SignInForm(user = SignInUser(email, password, APP_UID, phone))

        val signInResponse =
            authenticationService.signIn(signInForm)
        // An empty response body throws here, so login fails with an exception instead of
        // returning a status.
        val responseForm =
            signInResponse.body()!! as OneOrderResponse<LoginResponseForm>
        Timber.d("login mu user success ${responseForm.data}")
        val loginResponse = responseForm.data
        Timber.d("login mu user success api ${loginResponse?.apiUrl()}}")
        val countryApps = loginResponse?.countryApps

        // The token comes from the response headers, not the body, and only its authorization
        // value is stored, encrypted.
        val savedObject = TokenObject.createInstance(signInResponse.headers())

        preferencesHelper.saveEncryptedString(KEY_TOKEN_OBJECT, savedObject.authorization)
        delay(10)
        loginResponse?.user?.let {
            userDao.insertUser(user = it)
        }

        // A single country app logs in directly, otherwise the user has to pick one
        val loginStatus = LoginStatus(
            userDetails = null,
            status = if (countryApps?.size == 1) "logged_in" else "country_selector",
            countryApps = countryApps ?: emptyList()
        )
        // Persisted so that needToSelectCountry and loadLoginStatus can read it after the screen
        // that called login is gone.
        saveLoginStatus(loginStatus)
        return loginStatus
    }

    override suspend fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        countryApp: CountryApp,
        jopTitleUId: String
    ): UserDetails {
        val user = SignUpUser(
            first_name = firstName,
            last_name = lastName,
            job_title_uid = jopTitleUId,
            email = email,
            password = password,
            country_app_id = countryApp.id
        )
        val rvpSignUpForm = RvpSignUpForm(user = user)

        val signUpResponse = authenticationService.signUp(rvpSignUpForm)
        val profileResponse = signUpResponse.body()!! as User

        // Re-initialises the network module with the chosen country's URL and stores the token
        // before fetchUserDetails queries networkModule.jsonApiService, so the details request
        // goes to that country's server.
        saveCurrentCountryApp(countryApp)
        val savedObject = TokenObject.createInstance(signUpResponse.headers())
        preferencesHelper.saveEncryptedString(KEY_TOKEN_OBJECT, savedObject.authorization)
        // Also caches the account and permissions as a side effect; an exception thrown here
        // leaves the country and token already saved.
        val accountDetails = fetchUserDetails()
        userDao.insertUser(user = profileResponse)

        eventLogger.updateAlias(accountDetails.id ?: "")
        eventLogger.setUserProperties(
            accountDetails,
            null,
            LanguageRepository.loadCurrentLocale(application)
        )
        eventLogger.logEvent("Sign Up User Completed")

        return accountDetails
    }

    /**
     * A null country stores baseUrl as the API URL and saves a null country object.
     */
    private fun saveCurrentCountryApp(countryApp: CountryApp?) {

        val apiUrl = countryApp?.apiUrl() ?: baseUrl
        Timber.d("baseurl $apiUrl")
        preferencesHelper.saveString(KEY_CURRENT_API_URL, apiUrl)
        preferencesHelper.saveObject(KEY_CURRENT_COUNTRY, countryApp)

        // Rebuilds the services immediately, so calls made after this one use the new URL without
        // a restart.
        networkModule.initService(apiUrl)
    }

    override fun saveLoginStatus(loginStatus: LoginStatus) {
        preferencesHelper.saveObject(KEY_LOGIN_STATUS, loginStatus)
    }

    override suspend fun fetchVatStates(): List<VatState> {
        val document = networkModule.jsonApiService.fetchVatStates()
        val list = document.data?.map { it.toModel() }
        Timber.d("fetchVatStates succeed: $list")
        // Data is mapped a second time for the return value; a missing data field yields an empty
        // list.
        return document.data?.map { it.toModel() } ?: emptyList()
    }

    override suspend fun resetPassword(
        password: String,
        passwordConfirmation: String,
        token: String
    ) {
        // Positional arguments: password, then confirmation and reset token in the sixth and
        // seventh slots, with every other field null.
        val user = SignInUser(null, password, null, null, null, passwordConfirmation, token)
        val signInForm = SignInForm(
            user = user
        )

        authenticationService.resetPassword(signInForm)
    }

    override suspend fun loadToken(): TokenObject? {
        return preferencesHelper.loadEncryptedObject(KEY_TOKEN_OBJECT, TokenObject::class.java)
    }

    override suspend fun loadLoggedUser(): User? {
        return userDao.loadUser()
    }

    override fun markUserAsNeedUpdate() {
        preferencesHelper.saveBoolean(KEY_USER_NEED_UPDATE, true)
    }

    override fun userNeedsUpdate(): Boolean {
        return preferencesHelper.loadBoolean(KEY_USER_NEED_UPDATE, false)
    }

    override suspend fun loadCurrentAccount(): UserDetails? {
        return preferencesHelper.loadObject(KEY_ACCOUNT, UserDetails::class.java)
    }

    /**
     * Returns the server's view of the account and refreshes every local copy of it, clearing the
     * flag set by markUserAsNeedUpdate.
     */
    override suspend fun fetchUserDetails(): UserDetails {
        val accountDetails = networkModule.jsonApiService.fetchUserDetails()
        val userDetails = accountDetails.data?.toModel()
        Timber.d("is phone verified " + userDetails)
        val permissionList = accountDetails.data?.permissions?.map { it.toModel() }
        Timber.d("permissions " + permissionList)

        // These preference writes happen before the non-null checks below, so a response without
        // data or an id still overwrites the cached account before the call throws.
        preferencesHelper.saveObject(KEY_ACCOUNT, userDetails)
        preferencesHelper.saveString(CURRENT_USER_ID, userDetails?.id)
        preferencesHelper.saveBoolean(KEY_USER_NEED_UPDATE, false)

        val permissions =
            PermissionsObject(
                userDetails!!.id!!,
                permissionList ?: emptyList())

        permissionDao.insertUserPermission(permissions)

        return userDetails
    }

    override suspend fun changePassword(
        currentPassword: String,
        password: String,
        passwordConfirmation: String
    ) {

        val changePasswordForm = ChangePasswordForm(
            ChangePasswordUser(
                currentPassword, password, passwordConfirmation
            )
        )

        authenticationService.changePassword(changePasswordForm)
    }

    override suspend fun validatePassword(
        currentPassword: String
    ): Boolean {

        val validPasswordForm = ValidPasswordForm(
            password = currentPassword
        )

        val validPasswordResponse = authenticationService.validatePassword(validPasswordForm)
        Timber.d("validatePassword succeed " + validPasswordResponse.valid)
        // A response with no valid field counts as invalid.
        return validPasswordResponse.valid ?: false
    }

    override fun listenToPermissions(): LiveData<PermissionsObject?> {
        return permissionDao.listenToPermissionsObject()
    }

    override suspend fun requestOTP(
        userId: String,
        mobileNumber: String
    ) {
        // Setting request_phone_number_otp asks the server to send a code to the new number.
        val userResponse = UserResponse(
            id = userId,
            phone_number = mobileNumber,
            request_phone_number_otp = true
        )

        jsonApiAuthService.updateUser(userId, userResponse)

        // A new number is not verified yet
        userDao.loadUser()?.copy(phoneNumberConfirmedAt = null, phoneNumber = mobileNumber)?.let {
            userDao.insertUser(it)
        }
    }

    override suspend fun editName(
        userId: String,
        name: String
    ) {
        val userResponse = UserResponse(
            id = userId,
            name = name,
        )

        jsonApiAuthService.updateUser(userId, userResponse)
    }

    override suspend fun editEmail(
        userId: String,
        email: String
    ) {
        val userResponse = UserResponse(
            id = userId,
            email = email,
        )

        jsonApiAuthService.updateUser(userId, userResponse)

        userDao.loadUser()?.copy(email = email)?.let {
            userDao.insertUser(it)
        }
    }

    override suspend fun verifyOTP(
        userId: String,
        verificationCode: String
    ) {
        val userResponse = UserResponse(
            id = userId,
            phone_number_verification_code = verificationCode,
        )

        jsonApiAuthService.updateUser(userId, userResponse)
        // The confirmation time is the device clock in milliseconds, stored as a string, not a
        // value returned by the server.
        userDao.loadUser()?.copy(phoneNumberConfirmedAt = System.currentTimeMillis().toString())
            ?.let {
                userDao.insertUser(it)
            }
    }

    /**
     * Changes only the cached account; nothing is sent to the server, and null is returned when no
     * account is cached.
     */
    override suspend fun updateOnBoardingStatus(status: String): UserDetails? {
        val user = loadCurrentAccount() ?: return null

        val updateUser = user.copy(onBoardingStatus = status)

        preferencesHelper.saveObject(KEY_ACCOUNT, updateUser)

        return updateUser
    }

    override suspend fun logout() {
        preferencesHelper.remove(KEY_TOKEN_OBJECT)
        preferencesHelper.remove(KEY_ACCOUNT)
        preferencesHelper.remove(KEY_USER_NEED_UPDATE)
        preferencesHelper.remove(CURRENT_USER_ID)
        preferencesHelper.remove(KEY_CURRENT_API_URL)
        preferencesHelper.remove(KEY_CURRENT_COUNTRY)
        preferencesHelper.remove(KEY_LOGIN_STATUS)
        // Clears the saved currency as well, since it belongs to the signed-in country.
        CurrencyUtils.saveCurrency(application, null)
        userDao.deleteAllUsers()
        permissionDao.deleteAllPermissionsObject()
    }

    override suspend fun fetchCountryApps(): List<CountryApp> {
        val document = jsonApiAuthService.fetchCountryApps()
        val list = document.data?.map { it.toModel() }
        Timber.d("fetchCountryApps succeed: $list")
        return document.data?.map { it.toModel() } ?: emptyList()
    }

    override fun loadCountryApp(): CountryApp? {
        return preferencesHelper.loadObject(KEY_CURRENT_COUNTRY, CountryApp::class.java)
    }

    override suspend fun fetchJobTitles(): List<JopTitle> {
        val document = jsonApiAuthService.fetchJopTitles()
        val list = document.data?.map { it.toModel() }
        Timber.d("fetchJobTitles succeed: $list")
        return document.data?.map { it.toModel() } ?: emptyList()
    }

    override suspend fun requestResetPasswordOtp(phoneNumber: String) {
        val signInForm = SignInForm(SignInUser(null, null, null, phoneNumber))
        authenticationService.requestResetPasswordOTP(signInForm)
        Timber.d("requestResetPasswordOtp succeed")
    }

    /**
     * Exchanges the phone number and OTP for a reset token, which resetPassword then needs.
     */
    override suspend fun verifyResetPasswordOtp(phoneNumber: String, otp: String): String {
        val signInForm = SignInForm(SignInUser(null, null, null, phoneNumber, otp))
        val response = authenticationService.verifyResetPasswordOTP(signInForm)
        Timber.d("verifyResetPasswordOtp succeed")
        // Returns an empty string when the body is missing or holds no token, so callers must
        // check for it.
        return (response.body() as SignInUser?)?.reset_password_token ?: ""
    }

    override suspend fun deleteAccount() {
        jsonApiAuthService.deleteAccount()
    }

    override fun setCountryApp(countryApp: CountryApp?) {
        // Public entry to saveCurrentCountryApp, used after the country selector; it also
        // re-points the network module.
        saveCurrentCountryApp(countryApp)
    }

    override fun loadLoginStatus(): LoginStatus? {
        return preferencesHelper.loadObject(KEY_LOGIN_STATUS, LoginStatus::class.java)
    }

    /**
     * True only while login has left "country_selector", no user details are attached and no
     * country is stored. For example, after a two-country login and before setCountryApp, this
     * gives true; after a country is chosen, loadCountryApp is non-null and it gives false.
     */
    override fun needToSelectCountry(): Boolean {
        val loginStatus = loadLoginStatus()
        val countryApp = loadCountryApp()
        Timber.d("needToSelectCountry: ${loginStatus?.status} $countryApp")
        return loginStatus?.status == "country_selector" && loginStatus?.userDetails == null && countryApp == null
    }


}
