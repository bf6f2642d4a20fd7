/*
 * Swaps in a new cart presenter, rebinding the cart observer and the product-count source to its
 * LiveData.
 */
package com.melmerio.oneorder.ui.home.homesections

import com.melmerio.oneorder.ui.helper.cart.CartPresenter

fun HomeSectionsViewModel.setCartPresenterLoad(cartPresenter: CartPresenter) {
    this.cartPresenter = cartPresenter
    removeCartObserver()
    ldCart = cartPresenter.provideCartLiveData()
    ldCart.observeForever(cartObserver)
    // If the presenter returns the same LiveData again, removing it first keeps addSource from
    // meeting an already-registered source.
    ldProductCountList.removeSource(cartPresenter.provideProductCartCount())
    ldProductCountList.addSource(cartPresenter.provideProductCartCount()) {
        ldProductCountList.value = it
    }
}
