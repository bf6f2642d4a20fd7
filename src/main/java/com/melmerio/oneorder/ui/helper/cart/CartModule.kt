/*
 * Dagger module that answers CartPresenter requests with the injected ICartPresenter.
 */
package com.melmerio.oneorder.ui.helper.cart

import dagger.Binds
import dagger.Module

@Module
interface CartModule {

    @Binds
    fun provideCartPresenter(iCartPresenter: ICartPresenter): CartPresenter

}
