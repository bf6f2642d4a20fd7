/*
 * Creates AdminUpcomingOrdersProvider objects for Dagger from an OrdersGateway provider and a
 * Context provider. create wraps the two providers, and get resolves both on every call and
 * forwards them to newInstance, which calls the constructor, so each get yields a new provider
 * object.
 */
package com.melmerio.oneorder.ui.myorders.ordersproviders;

import android.content.Context;

import com.melmerio.oneorder.gateways.gateways.interfaces.OrdersGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminUpcomingOrdersProvider_Factory implements Factory<AdminUpcomingOrdersProvider> {
  private final Provider<OrdersGateway> ordersGatewayProvider;

  private final Provider<Context> contextProvider;

  public AdminUpcomingOrdersProvider_Factory(Provider<OrdersGateway> ordersGatewayProvider,
      Provider<Context> contextProvider) {
    this.ordersGatewayProvider = ordersGatewayProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdminUpcomingOrdersProvider get() {
    // The gateway comes first and the context second, matching the constructor's parameter order.
    return newInstance(ordersGatewayProvider.get(), contextProvider.get());
  }

  public static AdminUpcomingOrdersProvider_Factory create(
      Provider<OrdersGateway> ordersGatewayProvider, Provider<Context> contextProvider) {
    return new AdminUpcomingOrdersProvider_Factory(ordersGatewayProvider, contextProvider);
  }

  public static AdminUpcomingOrdersProvider newInstance(OrdersGateway ordersGateway,
      Context context) {
    return new AdminUpcomingOrdersProvider(ordersGateway, context);
  }
}
