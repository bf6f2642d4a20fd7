/*
 * Navigation contract for opening product details by ID, with the push-notification flag
 * defaulting to false.
 */
package com.melmerio.oneorder.ui.home

interface ProductDetailsByIdNavigator {
    fun navigateToProductDetails(productId: String?, sourceType: String?, sourceId: String?, fromPushNotification: Boolean = false)
}
