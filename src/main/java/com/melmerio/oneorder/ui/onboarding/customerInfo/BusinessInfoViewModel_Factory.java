/*
 * Builds a BusinessInfoViewModel for Dagger from five providers: an Application, a
 * CustomerGateway, an AuthenticationGateway, a PlaceGateway and a CoroutineDispatcher. The
 * constructor only stores the providers, so nothing is resolved until get(). Each get() call asks
 * every provider once and hands the values to newInstance in the constructor's order.
 */
package com.melmerio.oneorder.ui.onboarding.customerInfo;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.PlaceGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BusinessInfoViewModel_Factory implements Factory<BusinessInfoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CustomerGateway> customerGatewayProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<PlaceGateway> placeGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Keeping providers rather than values means creating the factory builds none of the three
   * gateways or the dispatcher; each is read only when a view model is requested.
   */
  public BusinessInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CustomerGateway> customerGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<PlaceGateway> placeGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.customerGatewayProvider = customerGatewayProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.placeGatewayProvider = placeGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BusinessInfoViewModel get() {
    // The order here is application, customer gateway, authentication gateway, place gateway, then
    // dispatcher. The dispatcher comes last here, unlike in CuisinesViewModel_Factory, so the
    // order cannot be copied between factories.
    return newInstance(applicationProvider.get(), customerGatewayProvider.get(), authenticationGatewayProvider.get(), placeGatewayProvider.get(), ioDispatcherProvider.get());
  }

  public static BusinessInfoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CustomerGateway> customerGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<PlaceGateway> placeGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BusinessInfoViewModel_Factory(applicationProvider, customerGatewayProvider, authenticationGatewayProvider, placeGatewayProvider, ioDispatcherProvider);
  }

  /**
   * Calls the constructor with dependencies that are already resolved. get() also goes through
   * this method, so both paths build the view model the same way.
   */
  public static BusinessInfoViewModel newInstance(Application application,
      CustomerGateway customerGateway, AuthenticationGateway authenticationGateway,
      PlaceGateway placeGateway, CoroutineDispatcher ioDispatcher) {
    return new BusinessInfoViewModel(application, customerGateway, authenticationGateway, placeGateway, ioDispatcher);
  }
}
