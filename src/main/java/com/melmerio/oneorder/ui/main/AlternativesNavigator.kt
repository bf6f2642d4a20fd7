/*
 * Declares the callback for opening the alternatives screen for a product.
 */
package com.melmerio.oneorder.ui.main

import com.melmerio.oneorder.vo.Product

interface AlternativesNavigator {
    fun navigateToAlternatives(product: Product)
}
