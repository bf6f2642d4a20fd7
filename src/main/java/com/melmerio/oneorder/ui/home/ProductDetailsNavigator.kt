/*
 * Navigation contract for opening product details from a Product, which may be null.
 */
package com.melmerio.oneorder.ui.home

import com.melmerio.oneorder.vo.Product

interface ProductDetailsNavigator {
    fun navigateToProductDetails(product: Product?, sourceType: String?, sourceId: String?)
}
