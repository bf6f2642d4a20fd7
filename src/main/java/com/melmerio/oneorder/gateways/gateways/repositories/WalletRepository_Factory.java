/*
 * Builds WalletRepository objects for Dagger: get() pulls a ProvideNetworkModule from the stored
 * provider and passes it to the constructor, creating a new repository per call.
 */
package com.melmerio.oneorder.gateways.gateways.repositories;

import com.melmerio.oneorder.gateways.network.ProvideNetworkModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<ProvideNetworkModule> networkModuleProvider;

  public WalletRepository_Factory(Provider<ProvideNetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public WalletRepository get() {
    return newInstance(networkModuleProvider.get());
  }

  public static WalletRepository_Factory create(
      Provider<ProvideNetworkModule> networkModuleProvider) {
    return new WalletRepository_Factory(networkModuleProvider);
  }

  /**
   * Bypasses the provider when the caller already holds the network module.
   */
  public static WalletRepository newInstance(ProvideNetworkModule networkModule) {
    return new WalletRepository(networkModule);
  }
}
