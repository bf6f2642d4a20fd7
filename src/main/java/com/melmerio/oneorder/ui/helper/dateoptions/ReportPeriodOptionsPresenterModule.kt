package com.melmerio.oneorder.ui.helper.dateoptions

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ReportPeriodOptionsPresenterModule {
    /**
     * Singleton binding: every injection point shares one presenter, and so one list of options.
     */
    @Binds
    @Singleton
    abstract fun provideReportPeriodOptionsPresenter(
        presenter: ReportPeriodOptionsPresenterImpl
    ): ReportPeriodOptionsPresenter
}
