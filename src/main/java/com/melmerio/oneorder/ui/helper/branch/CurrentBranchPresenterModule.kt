/*
 * Dagger binds CurrentBranchPresenter to one shared CurrentBranchPresenterImpl instance for the
 * singleton scope.
 */
package com.melmerio.oneorder.ui.helper.branch

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class CurrentBranchPresenterModule {
    @Binds
    @Singleton
    abstract fun provideCurrentBranchPresenter(presenter: CurrentBranchPresenterImpl): CurrentBranchPresenter
}
