/*
 * Creates WarehousingTypesRepository objects for Dagger by resolving a ProvideNetworkModule from
 * the held provider and handing it to the constructor; the factory caches nothing, so each get()
 * yields a new repository.
 */
package com.melmerio.oneorder.gateways.gateways.repositories;

import com.melmerio.oneorder.gateways.network.ProvideNetworkModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarehousingTypesRepository_Factory implements Factory<WarehousingTypesRepository> {
  private final Provider<ProvideNetworkModule> networkModuleProvider;

  public WarehousingTypesRepository_Factory(
      Provider<ProvideNetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public WarehousingTypesRepository get() {
    // The provider is queried on every call, so its own scoping decides whether repositories share
    // one network module.
    return newInstance(networkModuleProvider.get());
  }

  public static WarehousingTypesRepository_Factory create(
      Provider<ProvideNetworkModule> networkModuleProvider) {
    return new WarehousingTypesRepository_Factory(networkModuleProvider);
  }

  /**
   * Static path that builds the repository directly from an already resolved network module.
   */
  public static WarehousingTypesRepository newInstance(ProvideNetworkModule networkModule) {
    return new WarehousingTypesRepository(networkModule);
  }
}
