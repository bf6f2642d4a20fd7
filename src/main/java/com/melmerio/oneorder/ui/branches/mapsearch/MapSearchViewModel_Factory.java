/*
 * Creates MapSearchViewModel instances for Dagger from three stored providers: the Application,
 * the IO coroutine dispatcher and the PlaceGateway. Storing them costs nothing up front, because
 * no provider is read in the constructor. Each call to get reads all three and constructs a new
 * view model from the results.
 */
package com.melmerio.oneorder.ui.branches.mapsearch;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.PlaceGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MapSearchViewModel_Factory implements Factory<MapSearchViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PlaceGateway> placeGatewayProvider;

  public MapSearchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PlaceGateway> placeGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.placeGatewayProvider = placeGatewayProvider;
  }

  @Override
  public MapSearchViewModel get() {
    // The provider results go in the same order as newInstance's parameters: application,
    // dispatcher, gateway.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), placeGatewayProvider.get());
  }

  public static MapSearchViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PlaceGateway> placeGatewayProvider) {
    return new MapSearchViewModel_Factory(applicationProvider, ioDispatcherProvider, placeGatewayProvider);
  }

  /**
   * This is the single place where the view model's constructor is called. get uses it, and so can
   * code that holds the three values directly.
   */
  public static MapSearchViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, PlaceGateway placeGateway) {
    return new MapSearchViewModel(application, ioDispatcher, placeGateway);
  }
}
