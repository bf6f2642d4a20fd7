/*
 * Loads banners on ioDispatcher and publishes loading, success or error to ldBanners; sections are
 * fetched only after banners succeed.
 */
package com.melmerio.oneorder.ui.home.homesections

import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import kotlinx.coroutines.withContext

internal suspend fun HomeSectionsViewModel.loadBanners(currentBranchId: String?, status: Status?) {
    ldBanners.value = Resource.loading(null, status)
    try {
        val bannerItems = withContext(ioDispatcher) {
            fetchBannersFromGateway(currentBranchId)
        }
        ldBanners.value = Resource.success(bannerItems)
        fetchSections()
    } catch (e: Throwable) {
        // Errors are recorded on ldBanners and also passed to checkInvalidAuth.
        ldBanners.value = Resource.error(e)
        checkInvalidAuth(e)
    }
}
