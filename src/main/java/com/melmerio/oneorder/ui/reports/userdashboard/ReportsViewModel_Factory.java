/*
 * Builds ReportsViewModel instances for Dagger from five providers it keeps from construction. A
 * call to get asks every provider for one value and passes them to newInstance, which calls the
 * view model constructor directly. The component reaches this class through the static create
 * method. Unlike the report view models, this one takes a customer gateway instead of a reports
 * gateway.
 */
package com.melmerio.oneorder.ui.reports.userdashboard;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportsViewModel_Factory implements Factory<ReportsViewModel> {
  // The factory stores providers, not resolved values, so no dependency is built until get runs.
  private final Provider<Application> applicationProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CustomerGateway> customerGatewayProvider;

  public ReportsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CustomerGateway> customerGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.customerGatewayProvider = customerGatewayProvider;
  }

  @Override
  public ReportsViewModel get() {
    // Each provider is queried on every call, with no caching here. The argument order must match
    // the constructor: application, branch presenter, authentication gateway, IO dispatcher,
    // customer gateway.
    return newInstance(applicationProvider.get(), currentBranchPresenterProvider.get(), authenticationGatewayProvider.get(), ioDispatcherProvider.get(), customerGatewayProvider.get());
  }

  public static ReportsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CustomerGateway> customerGatewayProvider) {
    return new ReportsViewModel_Factory(applicationProvider, currentBranchPresenterProvider, authenticationGatewayProvider, ioDispatcherProvider, customerGatewayProvider);
  }

  // This method is static, so code that already holds the five dependencies can build the view
  // model without Provider wrappers.
  public static ReportsViewModel newInstance(Application application,
      CurrentBranchPresenter currentBranchPresenter, AuthenticationGateway authenticationGateway,
      CoroutineDispatcher ioDispatcher, CustomerGateway customerGateway) {
    return new ReportsViewModel(application, currentBranchPresenter, authenticationGateway, ioDispatcher, customerGateway);
  }
}
