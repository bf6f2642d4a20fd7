/*
 * Builds StatementsPagingSource objects. The settlement gateway and customer id providers kept by
 * the constructor are read on every get(), and newInstance hands the two values to the paging
 * source constructor.
 */
package com.melmerio.oneorder.gateways.pagination;

import com.melmerio.oneorder.gateways.gateways.interfaces.SettlementGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatementsPagingSource_Factory implements Factory<StatementsPagingSource> {
  private final Provider<SettlementGateway> settlementGatewayProvider;

  private final Provider<String> customerIdProvider;

  public StatementsPagingSource_Factory(Provider<SettlementGateway> settlementGatewayProvider,
      Provider<String> customerIdProvider) {
    this.settlementGatewayProvider = settlementGatewayProvider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public StatementsPagingSource get() {
    // Both providers are queried anew on each call, gateway first, so repeated calls produce
    // separate paging sources rather than one shared instance.
    return newInstance(settlementGatewayProvider.get(), customerIdProvider.get());
  }

  public static StatementsPagingSource_Factory create(
      Provider<SettlementGateway> settlementGatewayProvider, Provider<String> customerIdProvider) {
    return new StatementsPagingSource_Factory(settlementGatewayProvider, customerIdProvider);
  }

  public static StatementsPagingSource newInstance(SettlementGateway settlementGateway,
      String customerId) {
    return new StatementsPagingSource(settlementGateway, customerId);
  }
}
