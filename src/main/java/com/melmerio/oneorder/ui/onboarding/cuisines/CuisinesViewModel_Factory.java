/*
 * Builds a CuisinesViewModel for Dagger from three providers: an Application, a
 * CoroutineDispatcher and a CuisinesGateway. The constructor only stores the providers. Each get()
 * call asks every provider again and passes the results to newInstance, which calls the view model
 * constructor.
 */
package com.melmerio.oneorder.ui.onboarding.cuisines;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.CuisinesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CuisinesViewModel_Factory implements Factory<CuisinesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CuisinesGateway> cuisinesGatewayProvider;

  /**
   * Keeping providers rather than values means creating the factory builds no gateway or
   * dispatcher; they are read only when a view model is requested.
   */
  public CuisinesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CuisinesGateway> cuisinesGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.cuisinesGatewayProvider = cuisinesGatewayProvider;
  }

  @Override
  public CuisinesViewModel get() {
    // The arguments are positional and must follow the constructor's order of application,
    // dispatcher, then gateway.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), cuisinesGatewayProvider.get());
  }

  public static CuisinesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CuisinesGateway> cuisinesGatewayProvider) {
    return new CuisinesViewModel_Factory(applicationProvider, ioDispatcherProvider, cuisinesGatewayProvider);
  }

  /**
   * Calls the constructor with dependencies that are already resolved. get() also goes through
   * this method, so both paths build the view model the same way.
   */
  public static CuisinesViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, CuisinesGateway cuisinesGateway) {
    return new CuisinesViewModel(application, ioDispatcher, cuisinesGateway);
  }
}
