/*
 * Wraps a product with its cart count, permissions and user flags for one catalog row. Cart
 * quantity, status and total price are worked out again on each read.
 */
package com.melmerio.oneorder.ui.adapters.productadapter

import com.melmerio.oneorder.utils.extensions.getProductStatus
import com.melmerio.oneorder.vo.PermissionsObject
import com.melmerio.oneorder.vo.Product
import com.melmerio.oneorder.vo.ProductCount

data class CatalogItem(
    val product: Product,
    val productCount: ProductCount?,
    val permissions: PermissionsObject,
    val isUserLoggedIn: Boolean,
    val isAdmin: Boolean,
    val collectionId: String?=     null,
    val showTips: Boolean = false,
    val sourceType: String? = null,
    val sourceId: String? = null
) {
    val quantityInCart: Int
        get() = productCount?.countInCart ?: 0

    val isSoldByPiece: Boolean
        get() = productCount?.isSoldByPiece ?: false

    /**
     * This property is declared in the class body, so equals, hashCode and copy ignore it.
     */
    var isSwiped: Boolean = false

    val status: ProductStatus
        get() = product.getProductStatus(
            true, quantityInCart = quantityInCart, isUserLoggedIn = true
        )

    /**
     * For example, a final price of 250 cents with 3 in the cart gives 750; with no cart count the
     * total is 0.
     */
    val totalPrice: Int get() = product.finalPriceCents() * quantityInCart
}
