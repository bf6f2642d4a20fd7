/*
 * Produces PaymentRepository objects on demand: each get() resolves a ProvideNetworkModule from
 * the stored provider and constructs a new repository around it, with nothing cached here.
 */
package com.melmerio.oneorder.gateways.gateways.repositories;

import com.melmerio.oneorder.gateways.network.ProvideNetworkModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<ProvideNetworkModule> networkModuleProvider;

  public PaymentRepository_Factory(Provider<ProvideNetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public PaymentRepository get() {
    return newInstance(networkModuleProvider.get());
  }

  public static PaymentRepository_Factory create(
      Provider<ProvideNetworkModule> networkModuleProvider) {
    return new PaymentRepository_Factory(networkModuleProvider);
  }

  /**
   * Static constructor wrapper that skips the provider when the caller already has the network
   * module.
   */
  public static PaymentRepository newInstance(ProvideNetworkModule networkModule) {
    return new PaymentRepository(networkModule);
  }
}
