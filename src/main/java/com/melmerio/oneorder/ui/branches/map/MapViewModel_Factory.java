/*
 * Builds MapViewModel instances for Dagger from three providers: one for the Application, one for
 * the IO coroutine dispatcher and one for the PlaceGateway. The constructor only stores the
 * providers. Nothing is read from them until get runs, so each get asks every provider again and
 * returns a new view model.
 */
package com.melmerio.oneorder.ui.branches.map;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.PlaceGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PlaceGateway> placeGatewayProvider;

  public MapViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PlaceGateway> placeGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.placeGatewayProvider = placeGatewayProvider;
  }

  @Override
  public MapViewModel get() {
    // The values are passed in the order newInstance declares them: application, dispatcher,
    // gateway.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), placeGatewayProvider.get());
  }

  public static MapViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PlaceGateway> placeGatewayProvider) {
    return new MapViewModel_Factory(applicationProvider, ioDispatcherProvider, placeGatewayProvider);
  }

  /**
   * Callers that already hold plain values can build the view model here without providers.
   * Because get also goes through this method, construction lives in one place.
   */
  public static MapViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, PlaceGateway placeGateway) {
    return new MapViewModel(application, ioDispatcher, placeGateway);
  }
}
