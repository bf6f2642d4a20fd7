/*
 * Supplies TicketsRepository objects to Dagger: each get() resolves a ProvideNetworkModule from
 * the held provider and wraps it in a new repository, with nothing cached here.
 */
package com.melmerio.oneorder.gateways.gateways.repositories;

import com.melmerio.oneorder.gateways.network.ProvideNetworkModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsRepository_Factory implements Factory<TicketsRepository> {
  private final Provider<ProvideNetworkModule> networkModuleProvider;

  public TicketsRepository_Factory(Provider<ProvideNetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public TicketsRepository get() {
    return newInstance(networkModuleProvider.get());
  }

  public static TicketsRepository_Factory create(
      Provider<ProvideNetworkModule> networkModuleProvider) {
    return new TicketsRepository_Factory(networkModuleProvider);
  }

  /**
   * Static constructor wrapper for callers holding a resolved network module.
   */
  public static TicketsRepository newInstance(ProvideNetworkModule networkModule) {
    return new TicketsRepository(networkModule);
  }
}
