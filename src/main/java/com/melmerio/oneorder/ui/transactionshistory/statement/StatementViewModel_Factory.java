/*
 * Builds StatementViewModel instances for Dagger. get() pulls one value from each of the three
 * providers, in constructor order, and passes them to newInstance, which calls the constructor
 * directly. create() only wraps the providers without resolving them, so no dependency is fetched
 * until get() runs.
 */
package com.melmerio.oneorder.ui.transactionshistory.statement;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.SettlementGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StatementViewModel_Factory implements Factory<StatementViewModel> {
  /**
   * Providers are held instead of values, and each get() asks every provider again. Whether
   * dependencies are shared between view models therefore depends on the providers' own scoping.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SettlementGateway> settlementGatewayProvider;

  public StatementViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SettlementGateway> settlementGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.settlementGatewayProvider = settlementGatewayProvider;
  }

  @Override
  public StatementViewModel get() {
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), settlementGatewayProvider.get());
  }

  public static StatementViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SettlementGateway> settlementGatewayProvider) {
    return new StatementViewModel_Factory(applicationProvider, ioDispatcherProvider, settlementGatewayProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a view model without any provider.
   */
  public static StatementViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, SettlementGateway settlementGateway) {
    return new StatementViewModel(application, ioDispatcher, settlementGateway);
  }
}
