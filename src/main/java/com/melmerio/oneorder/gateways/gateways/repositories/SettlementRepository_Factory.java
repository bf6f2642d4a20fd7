/*
 * Makes SettlementRepository objects for Dagger by taking a ProvideNetworkModule from the stored
 * provider and passing it to the constructor, building a separate repository for each get() call.
 */
package com.melmerio.oneorder.gateways.gateways.repositories;

import com.melmerio.oneorder.gateways.network.ProvideNetworkModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettlementRepository_Factory implements Factory<SettlementRepository> {
  private final Provider<ProvideNetworkModule> networkModuleProvider;

  public SettlementRepository_Factory(Provider<ProvideNetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public SettlementRepository get() {
    return newInstance(networkModuleProvider.get());
  }

  public static SettlementRepository_Factory create(
      Provider<ProvideNetworkModule> networkModuleProvider) {
    return new SettlementRepository_Factory(networkModuleProvider);
  }

  /**
   * Usable without a factory when the network module is already at hand.
   */
  public static SettlementRepository newInstance(ProvideNetworkModule networkModule) {
    return new SettlementRepository(networkModule);
  }
}
