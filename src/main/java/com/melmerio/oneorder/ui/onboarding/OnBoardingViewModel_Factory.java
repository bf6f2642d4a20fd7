/*
 * Builds OnBoardingViewModel instances for Dagger from four providers: application, IO dispatcher,
 * customer gateway and authentication gateway. create wraps the providers in a new factory, and
 * get resolves every provider at call time and passes the values to newInstance, which invokes the
 * constructor. Nothing is cached, so each get returns a new view model.
 */
package com.melmerio.oneorder.ui.onboarding;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Feeds the constructor's ioDispatcher parameter.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CustomerGateway> customerGatewayProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  public OnBoardingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CustomerGateway> customerGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.customerGatewayProvider = customerGatewayProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Providers are resolved in argument order, so a binding that throws stops creation before the
    // constructor runs; the order must match newInstance's parameters.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), customerGatewayProvider.get(), authenticationGatewayProvider.get());
  }

  public static OnBoardingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CustomerGateway> customerGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider) {
    return new OnBoardingViewModel_Factory(applicationProvider, ioDispatcherProvider, customerGatewayProvider, authenticationGatewayProvider);
  }

  /**
   * Forwards its arguments unchanged, with no null checks, to the constructor.
   */
  public static OnBoardingViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, CustomerGateway customerGateway,
      AuthenticationGateway authenticationGateway) {
    return new OnBoardingViewModel(application, ioDispatcher, customerGateway, authenticationGateway);
  }
}
