/*
 * Declares a single navigation action that opens the billing screen.
 */
package com.melmerio.oneorder.ui.home

interface FinancialsNavigator {
    fun navigateToBilling()
}
