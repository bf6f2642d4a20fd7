/*
 * Makes ProductSearchRepository objects for Dagger by resolving a ProvideNetworkModule from the
 * held provider and passing it to the constructor; each get() returns a new repository.
 */
package com.melmerio.oneorder.gateways.gateways.repositories;

import com.melmerio.oneorder.gateways.network.ProvideNetworkModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSearchRepository_Factory implements Factory<ProductSearchRepository> {
  private final Provider<ProvideNetworkModule> networkModuleProvider;

  public ProductSearchRepository_Factory(Provider<ProvideNetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public ProductSearchRepository get() {
    return newInstance(networkModuleProvider.get());
  }

  public static ProductSearchRepository_Factory create(
      Provider<ProvideNetworkModule> networkModuleProvider) {
    return new ProductSearchRepository_Factory(networkModuleProvider);
  }

  /**
   * Lets callers with an already resolved network module build the repository directly, without a
   * provider or a factory instance.
   */
  public static ProductSearchRepository newInstance(ProvideNetworkModule networkModule) {
    return new ProductSearchRepository(networkModule);
  }
}
