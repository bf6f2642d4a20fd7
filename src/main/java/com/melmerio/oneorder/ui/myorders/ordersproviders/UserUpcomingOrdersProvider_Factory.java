/*
 * Creates UserUpcomingOrdersProvider objects for Dagger from a single OrdersGateway provider;
 * create stores it, and each get call resolves the gateway and passes it through newInstance to
 * the constructor, returning a new object each time.
 */
package com.melmerio.oneorder.ui.myorders.ordersproviders;

import com.melmerio.oneorder.gateways.gateways.interfaces.OrdersGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserUpcomingOrdersProvider_Factory implements Factory<UserUpcomingOrdersProvider> {
  private final Provider<OrdersGateway> ordersGatewayProvider;

  public UserUpcomingOrdersProvider_Factory(Provider<OrdersGateway> ordersGatewayProvider) {
    this.ordersGatewayProvider = ordersGatewayProvider;
  }

  @Override
  public UserUpcomingOrdersProvider get() {
    return newInstance(ordersGatewayProvider.get());
  }

  public static UserUpcomingOrdersProvider_Factory create(
      Provider<OrdersGateway> ordersGatewayProvider) {
    return new UserUpcomingOrdersProvider_Factory(ordersGatewayProvider);
  }

  /**
   * Usable directly when the gateway is already in hand, bypassing the provider.
   */
  public static UserUpcomingOrdersProvider newInstance(OrdersGateway ordersGateway) {
    return new UserUpcomingOrdersProvider(ordersGateway);
  }
}
