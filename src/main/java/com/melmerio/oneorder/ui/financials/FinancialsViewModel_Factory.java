/*
 * Builds FinancialsViewModel instances for Dagger, and has the most dependencies of these
 * factories. The constructor stores six providers, and each get() call resolves every one of them
 * and forwards the values to newInstance, which calls the view model constructor. The static
 * create takes the same six providers. newInstance lets a caller that already holds all six
 * dependencies build the view model directly.
 */
package com.melmerio.oneorder.ui.financials;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.PaymentGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FinancialsViewModel_Factory implements Factory<FinancialsViewModel> {
  /**
   * No provider is resolved at construction. Each get() call asks all six providers again, and
   * each provider's scope decides whether the instances are shared.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CustomerGateway> customerGatewayProvider;

  private final Provider<PaymentGateway> paymentGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  public FinancialsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CustomerGateway> customerGatewayProvider,
      Provider<PaymentGateway> paymentGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    this.applicationProvider = applicationProvider;
    this.customerGatewayProvider = customerGatewayProvider;
    this.paymentGatewayProvider = paymentGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
  }

  @Override
  public FinancialsViewModel get() {
    // The order is application, customer gateway, payment gateway, dispatcher, authentication
    // gateway, then branch presenter. It must match newInstance exactly, because the dispatcher
    // sits in the middle here, unlike in the other factories.
    return newInstance(applicationProvider.get(), customerGatewayProvider.get(), paymentGatewayProvider.get(), ioDispatcherProvider.get(), authenticationGatewayProvider.get(), currentBranchPresenterProvider.get());
  }

  public static FinancialsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CustomerGateway> customerGatewayProvider,
      Provider<PaymentGateway> paymentGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    return new FinancialsViewModel_Factory(applicationProvider, customerGatewayProvider, paymentGatewayProvider, ioDispatcherProvider, authenticationGatewayProvider, currentBranchPresenterProvider);
  }

  public static FinancialsViewModel newInstance(Application application,
      CustomerGateway customerGateway, PaymentGateway paymentGateway,
      CoroutineDispatcher ioDispatcher, AuthenticationGateway authenticationGateway,
      CurrentBranchPresenter currentBranchPresenter) {
    // Any change to the FinancialsViewModel constructor signature must be mirrored here, in get(),
    // and in the fields and the create parameters.
    return new FinancialsViewModel(application, customerGateway, paymentGateway, ioDispatcher, authenticationGateway, currentBranchPresenter);
  }
}
