/*
 * Builds PostPaidTransactionsPagingSource objects. The wallet gateway and customer id providers
 * stored by the constructor are both read on each get(), and newInstance passes the two values to
 * the paging source constructor.
 */
package com.melmerio.oneorder.gateways.pagination;

import com.melmerio.oneorder.gateways.gateways.interfaces.WalletGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPaidTransactionsPagingSource_Factory implements Factory<PostPaidTransactionsPagingSource> {
  private final Provider<WalletGateway> walletGatewayProvider;

  private final Provider<String> customerIdProvider;

  public PostPaidTransactionsPagingSource_Factory(Provider<WalletGateway> walletGatewayProvider,
      Provider<String> customerIdProvider) {
    this.walletGatewayProvider = walletGatewayProvider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public PostPaidTransactionsPagingSource get() {
    // Nothing is cached. Every call returns a new paging source built from what the providers
    // yield at that moment, with the gateway read before the customer id.
    return newInstance(walletGatewayProvider.get(), customerIdProvider.get());
  }

  public static PostPaidTransactionsPagingSource_Factory create(
      Provider<WalletGateway> walletGatewayProvider, Provider<String> customerIdProvider) {
    return new PostPaidTransactionsPagingSource_Factory(walletGatewayProvider, customerIdProvider);
  }

  public static PostPaidTransactionsPagingSource newInstance(WalletGateway walletGateway,
      String customerId) {
    return new PostPaidTransactionsPagingSource(walletGateway, customerId);
  }
}
