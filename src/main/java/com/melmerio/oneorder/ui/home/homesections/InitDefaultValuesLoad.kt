/*
 * Loads the current account on the IO dispatcher and publishes it to ldUserDetails.
 */
package com.melmerio.oneorder.ui.home.homesections

import kotlinx.coroutines.withContext

suspend fun HomeSectionsViewModel.initDefaultValuesLoad() {
    ldUserDetails.value = withContext(ioDispatcher) {
        authenticationGateway.loadCurrentAccount()
    }
}
