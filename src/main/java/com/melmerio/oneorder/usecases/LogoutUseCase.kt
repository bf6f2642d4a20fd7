/*
 * Ends the session by clearing state in a fixed order: the gateway, branches, categories, then
 * analytics, and last the messaging token.
 */
package com.melmerio.oneorder.usecases

import com.google.firebase.messaging.FirebaseMessaging
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter
import com.melmerio.oneorder.ui.helper.categories.CategoryPresenter

import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationGateway,
    private val categoryPresenter: CategoryPresenter,
    private val eventLogger: EventLogger,
    private val currentBranchPresenter: CurrentBranchPresenter,
) {

    suspend fun logout() {
        authenticationRepository.logout()
        currentBranchPresenter.logOut()
        categoryPresenter.resetCategories()
        // The event is logged before resetValues clears the analytics values.
        eventLogger.logEvent("Logged Out")
        eventLogger.resetValues()
        // deleteToken returns a Task that is not awaited here, so logout can return before the
        // token is actually deleted.
        FirebaseMessaging.getInstance().deleteToken()
    }
}
