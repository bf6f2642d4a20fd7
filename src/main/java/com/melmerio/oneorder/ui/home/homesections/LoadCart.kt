/*
 * Refreshes the current branch and the cart, then fetches banners if they have not loaded
 * successfully, or goes straight to sections if they have.
 */
package com.melmerio.oneorder.ui.home.homesections

import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.vo.homemodels.BannerObject

internal suspend fun HomeSectionsViewModel.loadCart(bannersResource: Resource<List<BannerObject>?>?, status: Status?) {
    // A banner list that has already loaded stays visible instead of being reset to loading.
    if (bannersResource?.status != Status.SUCCESS) {
        ldBanners.value = Resource.loading(null, status)
    }
    try {
        // A failed branch lookup is reported but does not stop the cart and banners from loading
        val branch = try {
            currentBranchPresenter.fetchCurrentBranch()
        } catch (e: Throwable) {
            checkInvalidAuth(e)
            null
        }
        // The cart is fetched unless the branch marks the customer as inactive, and a null branch
        // from a failed lookup still fetches it.
        if (branch?.isCustomerInactive != true) {
            cartPresenter.fetchCart()
        }
        if (bannersResource?.status != Status.SUCCESS) {
            fetchBanners()
        } else {
            fetchSections()
        }
    } catch (e: Throwable) {
        // A failure in the cart fetch or the next step marks the banners as failed.
        ldBanners.value = Resource.error(e)
        checkInvalidAuth(e)
    }
}
