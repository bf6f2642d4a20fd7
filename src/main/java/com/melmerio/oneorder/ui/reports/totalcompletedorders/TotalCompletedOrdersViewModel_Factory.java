/*
 * Builds TotalCompletedOrdersViewModel instances for Dagger from five providers it keeps from
 * construction. A call to get asks every provider for one value and passes them to newInstance,
 * which calls the view model constructor directly. The component reaches this class through the
 * static create method, which wires in the providers.
 */
package com.melmerio.oneorder.ui.reports.totalcompletedorders;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.ReportsGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TotalCompletedOrdersViewModel_Factory implements Factory<TotalCompletedOrdersViewModel> {
  // The factory stores providers, not resolved values, so no dependency is built until get runs.
  private final Provider<Application> applicationProvider;

  private final Provider<ReportsGateway> reportsGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  public TotalCompletedOrdersViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReportsGateway> reportsGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.reportsGatewayProvider = reportsGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
  }

  @Override
  public TotalCompletedOrdersViewModel get() {
    // Every provider is queried on each call, and nothing is cached here, so any sharing of
    // instances depends on the providers' own scoping. The argument order must match the
    // constructor: application, reports gateway, IO dispatcher, branch presenter, authentication
    // gateway.
    return newInstance(applicationProvider.get(), reportsGatewayProvider.get(), ioDispatcherProvider.get(), currentBranchPresenterProvider.get(), authenticationGatewayProvider.get());
  }

  public static TotalCompletedOrdersViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReportsGateway> reportsGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider) {
    return new TotalCompletedOrdersViewModel_Factory(applicationProvider, reportsGatewayProvider, ioDispatcherProvider, currentBranchPresenterProvider, authenticationGatewayProvider);
  }

  // This method is static, so code that already holds the five dependencies can build the view
  // model without Provider wrappers.
  public static TotalCompletedOrdersViewModel newInstance(Application application,
      ReportsGateway reportsGateway, CoroutineDispatcher ioDispatcher,
      CurrentBranchPresenter currentBranchPresenter, AuthenticationGateway authenticationGateway) {
    return new TotalCompletedOrdersViewModel(application, reportsGateway, ioDispatcher, currentBranchPresenter, authenticationGateway);
  }
}
