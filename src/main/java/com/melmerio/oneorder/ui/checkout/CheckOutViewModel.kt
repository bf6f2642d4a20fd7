/*
 * Holds the checkout mode and the CartPresenter in use. It starts with the injected presenter
 * until CheckOutFragment swaps in another through updateCartPresenter.
 */
package com.melmerio.oneorder.ui.checkout

import android.app.Application

import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.ui.helper.cart.CartPresenter

import javax.inject.Inject

class CheckOutViewModel @Inject constructor(
    application: Application,
    var cartPresenter: CartPresenter
) : OOBaseViewModel(application) {

    var mode: String = CheckOutFragment.MODE_CURRENT_CART

    fun updateCartPresenter(cartPresenter: CartPresenter) {
        this.cartPresenter = cartPresenter

    }
}
