/*
 * Gives a caller the CartPresenter the checkout screen works with; CheckOutFragment answers with
 * its view model's presenter.
 */
package com.melmerio.oneorder.ui.checkout

import com.melmerio.oneorder.ui.helper.cart.CartPresenter

interface CheckOutCartProvider {
    fun provideCartPresenter(): CartPresenter
}
