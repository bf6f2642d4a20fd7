/*
 * Declares the callback for moving the user to the cart screen.
 */
package com.melmerio.oneorder.ui.main

interface CartNavigator {
    fun navigateToCart()
}
