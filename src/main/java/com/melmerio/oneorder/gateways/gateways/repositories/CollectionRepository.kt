/*
 * Implements CollectionGateway by calling the injected network module's JSON API service and
 * converting each returned network item into a home-model object with toModel. Every method logs
 * what came back with Timber before it maps the result. Banners and sections pass an optional
 * branch id straight through. The complement-cart and by-id lookups take no branch. A null data
 * payload becomes an empty list, or a default CollectionObject for the single lookup, so callers
 * never receive null.
 */
package com.melmerio.oneorder.gateways.gateways.repositories

import com.melmerio.oneorder.gateways.gateways.interfaces.CollectionGateway
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule
import com.melmerio.oneorder.vo.homemodels.BannerObject
import com.melmerio.oneorder.vo.homemodels.CollectionObject
import com.melmerio.oneorder.vo.homemodels.SectionObject
import javax.inject.Inject
import timber.log.Timber

class CollectionRepository @Inject constructor(
        private val networkModule: ProvideNetworkModule
) : CollectionGateway {

    override suspend fun fetchBanners(currentBranchId: String?): List<BannerObject> {
        val response = networkModule.jsonApiService.fetchBanners(currentBranchId).data
        Timber.d("response: ${response?.size}")
        // A null data field and an empty one both reach callers as an empty list.
        return response?.map { it.toModel() } ?: listOf()
    }

    override suspend fun fetchSections(currentBranchId: String?): List<SectionObject> {
        val response = networkModule.jsonApiService.fetchSections(currentBranchId).data
        Timber.d("response: ${response?.size}")
        return response?.map { it.toModel() } ?: listOf()
    }

    override suspend fun fetchComplementCartCollections(): List<CollectionObject> {
        val response = networkModule.jsonApiService.fetchComplementCartCollections()
        // This logs the whole data payload, while the branch-scoped fetches log only its size.
        Timber.d("fetchComplementCartCollections: ${response.data}")
        return response.data?.map { it.toModel() } ?: listOf()
    }

    override suspend fun fetchCollectionById(collectionId: String): CollectionObject {
        val response = networkModule.jsonApiService.fetchCollectionById(collectionId)
        Timber.d("fetchCollectionById: ${response.data}")
        // When data is null, this returns a CollectionObject built from its default constructor
        // arguments, so callers must tell an empty result apart by its contents.
        return response.data?.toModel() ?: CollectionObject()
    }

}
