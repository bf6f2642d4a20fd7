/*
 * Builds ReportPeriodSelectorViewModel instances for Dagger from three stored providers. get pulls
 * one value from each provider and hands them to newInstance, which calls the view model
 * constructor. Nothing is cached, so every get returns a new view model.
 */
package com.melmerio.oneorder.ui.selectors.reportperiods;

import android.app.Application;

import com.melmerio.oneorder.ui.helper.dateoptions.ReportPeriodOptionsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReportPeriodSelectorViewModel_Factory implements Factory<ReportPeriodSelectorViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ReportPeriodOptionsPresenter> reportPeriodOptionsPresenterProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ReportPeriodSelectorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReportPeriodOptionsPresenter> reportPeriodOptionsPresenterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.reportPeriodOptionsPresenterProvider = reportPeriodOptionsPresenterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReportPeriodSelectorViewModel get() {
    // Values are read in the order application, period options presenter, IO dispatcher. This
    // differs from the product quantity factory, where the dispatcher comes second.
    return newInstance(applicationProvider.get(), reportPeriodOptionsPresenterProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * create and the public constructor are equivalent, since create only wraps the constructor.
   */
  public static ReportPeriodSelectorViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReportPeriodOptionsPresenter> reportPeriodOptionsPresenterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReportPeriodSelectorViewModel_Factory(applicationProvider, reportPeriodOptionsPresenterProvider, ioDispatcherProvider);
  }

  /**
   * Usable directly with ready values. The parameter order must track the view model constructor
   * exactly.
   */
  public static ReportPeriodSelectorViewModel newInstance(Application application,
      ReportPeriodOptionsPresenter reportPeriodOptionsPresenter, CoroutineDispatcher ioDispatcher) {
    return new ReportPeriodSelectorViewModel(application, reportPeriodOptionsPresenter, ioDispatcher);
  }
}
