/*
 * Builds a product request for a home section from the section's first collection and returns the
 * product list from the paged result that productsGateway sends back.
 */
package com.melmerio.oneorder.ui.home.homesections

import com.melmerio.oneorder.gateways.helper.UrlFactory
import com.melmerio.oneorder.gateways.pagination.collectionProducts.CollectionUrlObject
import com.melmerio.oneorder.ui.home.homesections.models.ProductsSectionItem
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.Product

internal suspend fun HomeSectionsViewModel.fetchSectionProducts(
    sectionItem: ProductsSectionItem,
    branch: Branch?,
    cart: Cart?,
): List<Product> {
    // Only the first collection is used; with no section or no collections, the id becomes an
    // empty string and the query url becomes null.
    val collectionId = sectionItem.section?.collections?.firstOrNull()?.id ?: ""
    // Branch and cart ids may be null and are passed through as they are.
    return productsGateway.fetchCollectionProducts(
        CollectionUrlObject(
            UrlFactory.productsUrl(),
            sectionItem.section?.collections?.firstOrNull()?.queryUrl,
            null
        ),
        collectionId,
        branch?.id,
        cart?.id,
    ).data
}
