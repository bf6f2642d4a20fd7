/*
 * Signs a user in through the authentication gateway and finishes setting up the session. When
 * login gets a "country_selector" status it hands that response straight back to the caller.
 * Otherwise it passes the first country app to setCountryApp. That method sets the country app,
 * fetches user details, adjusts the onboarding status and saves the new LoginStatus. It also sets
 * analytics user properties and logs a login event, and login then sets the user properties a
 * second time.
 */
package com.melmerio.oneorder.usecases

import android.content.Context

import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.gateways.gateways.repositories.LanguageRepository
import com.melmerio.oneorder.ui.authentication.login.models.LoginStatus
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.vo.CountryApp
import com.melmerio.oneorder.vo.UserDetails

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import timber.log.Timber

class LoginUseCase @Inject constructor(
    @ApplicationContext private val application: Context,
    private val authenticationGateway: AuthenticationGateway,
    private val currentBranchPresenter: CurrentBranchPresenter,
    private val eventLogger: EventLogger,
) {

    suspend fun login(email: String?, phone: String?, password: String?): LoginStatus {
        val response = authenticationGateway.login(email, phone, password)
        if (response.status == "country_selector") {
            return response
        }

        // This is null when the response lists no country apps, and the null is still passed on to
        // the gateway.
        val selectedApp = response.countryApps.firstOrNull()

        val loginStatus = setCountryApp(selectedApp)

        Timber.d("userDetails: ${loginStatus.userDetails}")
        // Throws a RuntimeException if no user details came back, and lets the call below use them
        // as non-null.
        loginStatus.userDetails ?: throw RuntimeException("User details are null")
        eventLogger.setUserProperties(
            userDetails = loginStatus.userDetails,
            currentBranchPresenter.getMyBranches(),
            LanguageRepository.loadCurrentLocale(application),
        )

        return loginStatus
    }

    suspend fun fetchUserDetails(): UserDetails? {
        val userDetails = authenticationGateway.fetchUserDetails()
        // Branches are fetched only for non-admin users. Admins and a null result skip the fetch.
        if (userDetails != null && !userDetails.isAdmin) {
            currentBranchPresenter.fetchMyBranches()
        }
        return userDetails
    }

    suspend fun setCountryApp(countryApp: CountryApp?): LoginStatus {
        authenticationGateway.setCountryApp(countryApp)

        // Throws before anything is saved or logged when the gateway returns no user details.
        val userDetails =
            fetchUserDetails() ?: throw RuntimeException("User details are null")

        val currentUser = authenticationGateway.loadLoggedUser()

        // The previous login status is read before saveLoginStatus overwrites it, so its country
        // apps carry over into the new status.
        val currentLoginStatus = authenticationGateway.loadLoginStatus()

        val loginStatus = LoginStatus(
            userDetails.copy(
                onBoardingStatus = if (userDetails.onBoardingStatus == "unverified" && currentUser?.phoneNumberConfirmedAt != null) {
                    "phone_number_verified"
                } else {
                    userDetails.onBoardingStatus
                }
            ),
            "logged_in",
            currentLoginStatus?.countryApps ?: emptyList(),
        )
        authenticationGateway.saveLoginStatus(loginStatus)

        // This uses the unadjusted userDetails, not the copy with the rewritten onboarding status.
        eventLogger.setUserProperties(
            userDetails,
            currentBranchPresenter.getMyBranches(),
            LanguageRepository.loadCurrentLocale(application),
        )
        eventLogger.logEvent("Login")
        return loginStatus
    }
}
