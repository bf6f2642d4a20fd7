/*
 * Supplies ReportsRepository objects to Dagger: get() resolves a ProvideNetworkModule from the
 * held provider and constructs a new repository with it on every call.
 */
package com.melmerio.oneorder.gateways.gateways.repositories;

import com.melmerio.oneorder.gateways.network.ProvideNetworkModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsRepository_Factory implements Factory<ReportsRepository> {
  private final Provider<ProvideNetworkModule> networkModuleProvider;

  public ReportsRepository_Factory(Provider<ProvideNetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public ReportsRepository get() {
    return newInstance(networkModuleProvider.get());
  }

  public static ReportsRepository_Factory create(
      Provider<ProvideNetworkModule> networkModuleProvider) {
    return new ReportsRepository_Factory(networkModuleProvider);
  }

  /**
   * Static wrapper around the constructor for callers that already have the network module
   * resolved.
   */
  public static ReportsRepository newInstance(ProvideNetworkModule networkModule) {
    return new ReportsRepository(networkModule);
  }
}
