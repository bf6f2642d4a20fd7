/*
 * Builds CurrentBranchSelectorViewModel instances for Dagger from three providers stored at
 * construction. Each get() asks every provider for a value and hands the values to newInstance in
 * constructor order: application, presenter, dispatcher. The create method only wraps the
 * providers, so nothing is resolved until get() is called.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch;

import android.app.Application;

import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CurrentBranchSelectorViewModel_Factory implements Factory<CurrentBranchSelectorViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CurrentBranchSelectorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CurrentBranchSelectorViewModel get() {
    // The providers are queried on every call, so a presenter or dispatcher bound without a scope
    // may differ between view models.
    return newInstance(applicationProvider.get(), currentBranchPresenterProvider.get(), ioDispatcherProvider.get());
  }

  public static CurrentBranchSelectorViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CurrentBranchSelectorViewModel_Factory(applicationProvider, currentBranchPresenterProvider, ioDispatcherProvider);
  }

  public static CurrentBranchSelectorViewModel newInstance(Application application,
      CurrentBranchPresenter currentBranchPresenter, CoroutineDispatcher ioDispatcher) {
    // This method is static, so callers that already hold the values can build the view model
    // without providers.
    return new CurrentBranchSelectorViewModel(application, currentBranchPresenter, ioDispatcher);
  }
}
