/*
 * Loads the current account on ioDispatcher, then assigns it to ldUserDetails back in the
 * launchDataLoad context.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard

import kotlinx.coroutines.withContext

internal fun DashboardViewModel.loadUserDetails() {
    launchDataLoad {
        val userCreds = withContext(ioDispatcher) {
            authenticationGateway.loadCurrentAccount()
        }
        ldUserDetails.value = userCreds
    }
}
