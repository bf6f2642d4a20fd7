/*
 * Fetches sections for a branch on the IO dispatcher, publishing a loading state first and then
 * either success with its item list or an error.
 */
package com.melmerio.oneorder.ui.home.homesections

import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.ui.home.homesections.models.toHomeSectionsList
import kotlinx.coroutines.withContext

suspend fun HomeSectionsViewModel.fetchSectionsLoad(status: Status?, currentBranchId: String?) {
    ldSections.value = Resource.loading(status = status)
    try {
        val response = withContext(ioDispatcher) {
            collectionGateway.fetchSections(currentBranchId)
        }
        val resource = Resource.success(response)
        ldSections.value = resource
        ldSectionItems.value = resource.toHomeSectionsList(0)
        fetchNextSection()
    } catch (throwable: Throwable) {
        // A failure in toHomeSectionsList or fetchNextSection also lands here, not only a failed
        // fetch.
        ldSections.value = Resource.error(throwable)
        checkInvalidAuth(throwable)
    }
}
