/*
 * Fetches banners and sections for an optional branch id, complement-cart collections, and a
 * single non-null collection by id.
 */
package com.melmerio.oneorder.gateways.gateways.interfaces

import com.melmerio.oneorder.vo.homemodels.BannerObject
import com.melmerio.oneorder.vo.homemodels.CollectionObject
import com.melmerio.oneorder.vo.homemodels.SectionObject

interface CollectionGateway {

    suspend fun fetchBanners(currentBranchId: String?): List<BannerObject>?
    
    suspend fun fetchComplementCartCollections(): List<CollectionObject>?

    suspend fun fetchSections(currentBranchId: String?): List<SectionObject>?

    suspend fun fetchCollectionById(collectionId: String) : CollectionObject
}
