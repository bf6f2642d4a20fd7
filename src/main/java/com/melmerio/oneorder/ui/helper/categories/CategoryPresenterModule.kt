/*
 * Dagger binds CategoryPresenter to CategoryPresenterImpl, sharing one instance per singleton
 * component.
 */
package com.melmerio.oneorder.ui.helper.categories

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class CategoryPresenterModule {

    @Singleton
    @Binds
    abstract fun provideCategoriesPresenter(presenter: CategoryPresenterImpl): CategoryPresenter

}
