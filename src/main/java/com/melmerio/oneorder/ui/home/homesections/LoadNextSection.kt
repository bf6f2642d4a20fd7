/*
 * Loads products for one home section at a time and moves on to the next section only on success,
 * so sections fill in one after another. Each step marks the section in ldSectionItems as LOADING,
 * then as SUCCESS with catalog items or as ERROR with the exception. The fetched order quantities
 * are registered with cartPresenter.
 */
package com.melmerio.oneorder.ui.home.homesections

import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.melmerio.oneorder.ui.home.homesections.models.ProductsSectionItem
import com.melmerio.oneorder.ui.home.homesections.models.updateSectionItem
import com.melmerio.oneorder.vo.Branch
import com.melmerio.oneorder.vo.Cart
import com.melmerio.oneorder.vo.ProductCount
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun HomeSectionsViewModel.loadNextSection(
    sectionsResource: Resource<*>?,
    sectionItem: ProductsSectionItem?,
    branch: Branch?,
    cart: Cart?,
) {
    // Sections failed to load earlier, so reload them instead of continuing
    if (sectionsResource?.status == Status.ERROR) {
        doFetchSections()
        return
    }
    // With no section item there is nothing to load, and the chain stops here.
    if (sectionItem == null) {
        return
    }
    ldSectionItems.value = currentSectionItems.updateSectionItem(sectionItem, Status.LOADING)
    try {
        val products = withContext(ioDispatcher) {
            fetchSectionProducts(sectionItem, branch, cart)
        }
        Timber.d("fetchNextSection products: ${sectionItem.section?.title} ${products.size}")
        cartPresenter.addProductCountList(
            products.map {
                // A product with no quantity in the order counts as 0.0, and a missing
                // sold-by-piece flag counts as false.
                val qty = it.quantityInOrder ?: 0.0
                ProductCount.newInstance(it, qty, it.itemInOrderSoldByPiece ?: false)
            }
        )
        ldSectionItems.value = currentSectionItems.updateSectionItem(sectionItem, Status.SUCCESS, createProductCatalogItems(products))
        // Only a successful load continues to the next section, so an error stops the chain at
        // this one.
        doFetchNextSection()
    } catch (e: Throwable) {
        ldSectionItems.value = currentSectionItems.updateSectionItem(sectionItem, Status.ERROR, null, e)
        checkInvalidAuth(e)
    }
}
