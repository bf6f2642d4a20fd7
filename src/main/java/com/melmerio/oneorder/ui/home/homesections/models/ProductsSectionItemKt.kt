/*
 * Builds and updates the list of home sections. A section Resource becomes shimmer placeholders
 * while it is missing or loading, and otherwise becomes one ProductsSectionItem per section.
 * Product-type sections start out LOADING with no products until updateSectionItem sets them.
 * Collection sections are SUCCESS at once. updateSectionProduct swaps one changed product inside a
 * section.
 */
package com.melmerio.oneorder.ui.home.homesections.models

import com.lorlerex.model.Resource
import com.lorlerex.model.Status
import com.lorlerex.utils.extensions.replaceItem
import com.melmerio.oneorder.ui.adapters.productadapter.CatalogItem
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.homemodels.SectionObject
import timber.log.Timber

/**
 * Example: a null or LOADING Resource with shimmerSectionCount 3 gives three blank items. Any
 * other status with null data gives an empty list.
 */
fun Resource<out List<SectionObject>?>?.toHomeSectionsList(shimmerSectionCount: Int): List<ProductsSectionItem> {
    return when (this) {
        null -> {
            createShimmerItems(shimmerSectionCount)
        }
        else -> when (status) {
            Status.LOADING -> createShimmerItems(shimmerSectionCount)
            else -> {
                data?.map {
                    it.toProductsSectionItem()
                } ?: listOf()
            }
        }
    }
}


// Placeholder sections shown while the real ones are loading
private fun createShimmerItems(shimmerSectionCount: Int) = List(shimmerSectionCount) { ProductsSectionItem(section = null, products = null) }


fun SectionObject.toProductsSectionItem(): ProductsSectionItem {


    // A collection layout is chosen only when there is more than one collection. With 2
    // collections and displayType full_image the type is COLLECTION_IMAGE, while exactly 1
    // collection still yields PRODUCTS.
    val sectionType = if ((collections?.size ?: 0) > 1) {
        if (displayType == "full_image") {
            SectionType.COLLECTION_IMAGE
        } else {
            SectionType.COLLECTIONS
        }
    } else {
        SectionType.PRODUCTS
    }


    Timber.d("toProductsSectionItem: ${collections?.size ?: 0} $title ${collections?.map { it.productsCount }}")
    if (sectionType == SectionType.PRODUCTS) {
        return ProductsSectionItem(section = this, type = sectionType, status = Status.LOADING)
    } else {
        return ProductsSectionItem(section = this, type = sectionType, collections = collections, status = Status.SUCCESS)
    }
}



fun List<ProductsSectionItem>.updateSectionItem(sectionItem: ProductsSectionItem, status: Status, products: List<CatalogItem>? = null, error: Throwable? = null, showMore: Boolean = true): List<ProductsSectionItem> {
    // Sections are matched only by section id. The replacement copy takes the new status,
    // products, showMore and error, so passing no products clears the previous ones.
    val itemIndex = indexOfFirst {
        it.section?.id == sectionItem.section?.id
    }
    return replaceItem(itemIndex, sectionItem.copy(status = status,
            products = products,
            showMore = showMore,
            error = error))
}

fun ProductsSectionItem.updateSectionProduct(product: Product): ProductsSectionItem {
    val itemIndex = products?.indexOfFirst {
        it.product.id == product.id
    } ?: -1

    // A section with no products, or with no product whose id matches, is returned as is.
    if (itemIndex < 0) return this

    return copy(products = products!!.replaceItem(itemIndex, products!![itemIndex].copy(product = product)))
}
