/*
 * Declares how fragments obtain the main screen's cart presenter.
 */
package com.melmerio.oneorder.ui.main

import com.melmerio.oneorder.ui.helper.cart.CartPresenter

interface MainCartPresenterProvider {
    fun provideMainCartPresenter(): CartPresenter
}
