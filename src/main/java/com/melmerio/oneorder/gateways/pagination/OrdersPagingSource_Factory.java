/*
 * Builds OrdersPagingSource objects from eight providers held in final fields. Every get() reads
 * each provider once, in the same order the fields are declared, and passes the values through
 * newInstance to the paging source constructor. create and the public constructor only store the
 * providers, so the providers need to produce values only when get() is called. Nothing is cached,
 * so each get() returns a new paging source reflecting the providers' current values.
 */
package com.melmerio.oneorder.gateways.pagination;

import com.melmerio.oneorder.gateways.gateways.interfaces.OrdersGateway;
import com.melmerio.oneorder.vo.Branch;

import dagger.internal.Factory;

import java.util.Calendar;
import java.util.List;

import javax.inject.Provider;

public final class OrdersPagingSource_Factory implements Factory<OrdersPagingSource> {
  private final Provider<OrdersGateway> ordersGatewayProvider;

  private final Provider<Boolean> canceledOrdersProvider;

  private final Provider<Calendar> selectedMonthProvider;

  private final Provider<String> fromProvider;

  private final Provider<String> toProvider;

  private final Provider<List<Branch>> selectedBranchesProvider;

  private final Provider<Boolean> filterByStatusProvider;

  private final Provider<String> notFilterStatusProvider;

  public OrdersPagingSource_Factory(Provider<OrdersGateway> ordersGatewayProvider,
      Provider<Boolean> canceledOrdersProvider, Provider<Calendar> selectedMonthProvider,
      Provider<String> fromProvider, Provider<String> toProvider,
      Provider<List<Branch>> selectedBranchesProvider, Provider<Boolean> filterByStatusProvider,
      Provider<String> notFilterStatusProvider) {
    this.ordersGatewayProvider = ordersGatewayProvider;
    this.canceledOrdersProvider = canceledOrdersProvider;
    this.selectedMonthProvider = selectedMonthProvider;
    this.fromProvider = fromProvider;
    this.toProvider = toProvider;
    this.selectedBranchesProvider = selectedBranchesProvider;
    this.filterByStatusProvider = filterByStatusProvider;
    this.notFilterStatusProvider = notFilterStatusProvider;
  }

  @Override
  public OrdersPagingSource get() {
    // The two Boolean providers are auto-unboxed into newInstance's boolean parameters. A provider
    // that returns null therefore makes get() throw NullPointerException before any paging source
    // is built.
    return newInstance(ordersGatewayProvider.get(), canceledOrdersProvider.get(), selectedMonthProvider.get(), fromProvider.get(), toProvider.get(), selectedBranchesProvider.get(), filterByStatusProvider.get(), notFilterStatusProvider.get());
  }

  public static OrdersPagingSource_Factory create(
      Provider<OrdersGateway> ordersGatewayProvider, Provider<Boolean> canceledOrdersProvider,
      Provider<Calendar> selectedMonthProvider, Provider<String> fromProvider,
      Provider<String> toProvider, Provider<List<Branch>> selectedBranchesProvider,
      Provider<Boolean> filterByStatusProvider, Provider<String> notFilterStatusProvider) {
    return new OrdersPagingSource_Factory(ordersGatewayProvider, canceledOrdersProvider, selectedMonthProvider, fromProvider, toProvider, selectedBranchesProvider, filterByStatusProvider, notFilterStatusProvider);
  }

  /**
   * The three String parameters (from, to, notFilterStatus) and the two booleans are told apart
   * only by position. Callers must keep this order: passing to before from compiles but silently
   * swaps the two values the paging source receives.
   */
  public static OrdersPagingSource newInstance(OrdersGateway ordersGateway,
      boolean canceledOrders, Calendar selectedMonth, String from, String to,
      List<Branch> selectedBranches, boolean filterByStatus, String notFilterStatus) {
    return new OrdersPagingSource(ordersGateway, canceledOrders, selectedMonth, from, to, selectedBranches, filterByStatus, notFilterStatus);
  }
}
