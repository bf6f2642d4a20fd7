/*
 * Forwards the branch id to collectionGateway.fetchBanners and returns its banner list, which may
 * be null, unchanged.
 */
package com.melmerio.oneorder.ui.home.homesections

import com.melmerio.oneorder.vo.homemodels.BannerObject

internal suspend fun HomeSectionsViewModel.fetchBannersFromGateway(currentBranchId: String?): List<BannerObject>? {
    return collectionGateway.fetchBanners(currentBranchId)
}
