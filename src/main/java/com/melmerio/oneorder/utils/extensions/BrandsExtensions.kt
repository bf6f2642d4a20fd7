/*
 * Marks a brand's RedBull request status as PENDING inside cached paged lists and plain lists, so
 * screens can show a request without reloading. Each function copies only the items whose brand id
 * matches and passes all others through unchanged.
 */
package com.melmerio.oneorder.utils.extensions

import com.lorlerex.utils.pager.PagingData
import com.melmerio.oneorder.ui.redbull.RedBullRequestStatus
import com.melmerio.oneorder.vo.Brand
import com.melmerio.oneorder.vo.LineItem
import com.melmerio.oneorder.vo.Product

fun PagingData<LineItem, String>.updateLineItemsRedBullRequestStatus(brandId: String): PagingData<LineItem, String> =
    mapData {
        // Line items with no product, or whose product has no brand, are left as they are.
        val brand = it.product?.brand
        if (it.product != null && brand != null && brand.id == brandId) {
            it.copy(
                product = it.product.copy(
                    brand = brand.copy(redBullRequestStatus = RedBullRequestStatus.PENDING.value)
                )
            )
        } else {
            it
        }
    }

fun PagingData<Product, String>.updateProductsRedBullRequestStatus(brandId: String): PagingData<Product, String> =
    mapData {
        val brand = it.brand
        if (brand != null && brand.id == brandId) {
            it.copy(brand = brand.copy(redBullRequestStatus = RedBullRequestStatus.PENDING.value))
        } else {
            it
        }
    }

fun PagingData<Brand, String>.updateBrandsRedBullRequestStatus(brandId: String): PagingData<Brand, String> =
    mapData {
        if (it.id == brandId) {
            it.copy(redBullRequestStatus = RedBullRequestStatus.PENDING.value)
        } else {
            it
        }
    }

/**
 * Uses the same matching as the Product paging version on a plain list, and returns a new list
 * rather than changing the old one in place.
 */
fun List<Product>.updateRedBullRequestStatus(brandId: String) = map {
    val brand = it.brand
    if (brand != null && brand.id == brandId) {
        it.copy(brand = brand.copy(redBullRequestStatus = RedBullRequestStatus.PENDING.value))
    } else {
        it
    }
}
