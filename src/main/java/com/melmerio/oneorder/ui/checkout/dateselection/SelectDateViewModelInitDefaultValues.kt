/*
 * Resets the checkout screen's defaults. It loads the account on the IO dispatcher, turns the
 * wallet on and merging off, loads settings, selects the current branch and clears any payment
 * choice.
 */
package com.melmerio.oneorder.ui.checkout.dateselection

import kotlinx.coroutines.withContext

private suspend fun SelectDateViewModel.loadInitialDefaults() {
    userDetails = withContext(ioDispatcher) {
        authenticationGateway.loadCurrentAccount()
    }
    ldUseWallet.value = true
    ldMergeOrder.value = false
    settings = settingsGateway.loadSettings()
    // Throws if the branch LiveData has no value yet.
    setSelectedBranch(currentBranchPresenter.provideBranchLiveData().value!!)
    ldPaymentSelection.value = null
}
