/*
 * Builds AdminCurrentBranchSelectorViewModel instances for Dagger from four providers captured at
 * construction. Each get() reads one value from every provider and passes the values to
 * newInstance in constructor order. The create method is a static wrapper around the constructor.
 * newInstance lets callers that already hold the values skip the providers.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AdminCurrentBranchSelectorViewModel_Factory implements Factory<AdminCurrentBranchSelectorViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  /**
   * This provider is stored third to match the view model's constructor, where the branch gateway
   * follows the presenter. The add-products factory takes its branch gateway second instead.
   */
  private final Provider<BranchGateway> branchGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AdminCurrentBranchSelectorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<BranchGateway> branchGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.branchGatewayProvider = branchGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AdminCurrentBranchSelectorViewModel get() {
    // No provider is read before this call, so a failing binding shows up here rather than when
    // the factory is created.
    return newInstance(applicationProvider.get(), currentBranchPresenterProvider.get(), branchGatewayProvider.get(), ioDispatcherProvider.get());
  }

  public static AdminCurrentBranchSelectorViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<BranchGateway> branchGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AdminCurrentBranchSelectorViewModel_Factory(applicationProvider, currentBranchPresenterProvider, branchGatewayProvider, ioDispatcherProvider);
  }

  public static AdminCurrentBranchSelectorViewModel newInstance(Application application,
      CurrentBranchPresenter currentBranchPresenter, BranchGateway branchGateway,
      CoroutineDispatcher ioDispatcher) {
    // Returns a new view model on every call.
    return new AdminCurrentBranchSelectorViewModel(application, currentBranchPresenter, branchGateway, ioDispatcher);
  }
}
