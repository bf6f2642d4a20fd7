/*
 * Creates PlaceRepository objects for Dagger from three providers: a GooglePlacesService, an
 * IPreferencesHelper and a ProvideNetworkModule. get() resolves each provider and passes the
 * results to newInstance, which calls the constructor with the same argument order. create() only
 * wraps the providers, and no repository is cached, so every get() yields a new one.
 */
package com.melmerio.oneorder.gateways.gateways.repositories;

import com.melmerio.oneorder.gateways.network.ProvideNetworkModule;
import com.melmerio.oneorder.gateways.network.api.GooglePlacesService;
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceRepository_Factory implements Factory<PlaceRepository> {
  private final Provider<GooglePlacesService> googlePlacesServiceProvider;

  private final Provider<IPreferencesHelper> preferencesHelperProvider;

  private final Provider<ProvideNetworkModule> networkModuleProvider;

  public PlaceRepository_Factory(Provider<GooglePlacesService> googlePlacesServiceProvider,
      Provider<IPreferencesHelper> preferencesHelperProvider,
      Provider<ProvideNetworkModule> networkModuleProvider) {
    this.googlePlacesServiceProvider = googlePlacesServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public PlaceRepository get() {
    // Java evaluates arguments left to right, so the places service is resolved first, then the
    // preferences helper, then the network module.
    return newInstance(googlePlacesServiceProvider.get(), preferencesHelperProvider.get(), networkModuleProvider.get());
  }

  public static PlaceRepository_Factory create(
      Provider<GooglePlacesService> googlePlacesServiceProvider,
      Provider<IPreferencesHelper> preferencesHelperProvider,
      Provider<ProvideNetworkModule> networkModuleProvider) {
    return new PlaceRepository_Factory(googlePlacesServiceProvider, preferencesHelperProvider, networkModuleProvider);
  }

  /**
   * The parameter order must match PlaceRepository's constructor; the three types all differ, so a
   * mismatch fails to compile instead of silently swapping values.
   */
  public static PlaceRepository newInstance(GooglePlacesService googlePlacesService,
      IPreferencesHelper preferencesHelper,
      ProvideNetworkModule networkModule) {
    return new PlaceRepository(googlePlacesService, preferencesHelper, networkModule);
  }
}
