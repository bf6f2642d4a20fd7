/*
 * Builds WalletTransactionsPagingSource objects. A wallet gateway provider and a customer id
 * provider are stored by the constructor and read on each get(), and newInstance passes their
 * values to the paging source constructor.
 */
package com.melmerio.oneorder.gateways.pagination;

import com.melmerio.oneorder.gateways.gateways.interfaces.WalletGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletTransactionsPagingSource_Factory implements Factory<WalletTransactionsPagingSource> {
  private final Provider<WalletGateway> walletGatewayProvider;

  private final Provider<String> customerIdProvider;

  public WalletTransactionsPagingSource_Factory(Provider<WalletGateway> walletGatewayProvider,
      Provider<String> customerIdProvider) {
    this.walletGatewayProvider = walletGatewayProvider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public WalletTransactionsPagingSource get() {
    // Nothing is cached. Each call fetches the gateway and then the customer id, returning a new
    // paging source built from the current provider values.
    return newInstance(walletGatewayProvider.get(), customerIdProvider.get());
  }

  public static WalletTransactionsPagingSource_Factory create(
      Provider<WalletGateway> walletGatewayProvider, Provider<String> customerIdProvider) {
    return new WalletTransactionsPagingSource_Factory(walletGatewayProvider, customerIdProvider);
  }

  public static WalletTransactionsPagingSource newInstance(WalletGateway walletGateway,
      String customerId) {
    return new WalletTransactionsPagingSource(walletGateway, customerId);
  }
}
