/*
 * Builds OrdersRepository objects for Dagger: get() asks the held provider for a
 * ProvideNetworkModule and hands it to the constructor, producing a separate repository each time.
 */
package com.melmerio.oneorder.gateways.gateways.repositories;

import com.melmerio.oneorder.gateways.network.ProvideNetworkModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersRepository_Factory implements Factory<OrdersRepository> {
  private final Provider<ProvideNetworkModule> networkModuleProvider;

  public OrdersRepository_Factory(Provider<ProvideNetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public OrdersRepository get() {
    return newInstance(networkModuleProvider.get());
  }

  public static OrdersRepository_Factory create(
      Provider<ProvideNetworkModule> networkModuleProvider) {
    return new OrdersRepository_Factory(networkModuleProvider);
  }

  /**
   * Static route for callers that already hold a resolved network module, so no factory instance
   * or provider is involved.
   */
  public static OrdersRepository newInstance(ProvideNetworkModule networkModule) {
    return new OrdersRepository(networkModule);
  }
}
