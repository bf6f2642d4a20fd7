/*
 * Builds WalletTransactionsViewModel instances for Dagger from three providers: the application, a
 * CoroutineDispatcher and a WalletGateway. The constructor, or the static create, stores the
 * providers. get reads each provider in that order and passes the values to newInstance, which
 * calls the view model constructor. Here the dispatcher comes before the gateway, the reverse of
 * the settlement factory. No instance is kept, so each get call returns a new view model.
 */
package com.melmerio.oneorder.ui.transactionshistory;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.WalletGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WalletTransactionsViewModel_Factory implements Factory<WalletTransactionsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<WalletGateway> walletGatewayProvider;

  public WalletTransactionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<WalletGateway> walletGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.walletGatewayProvider = walletGatewayProvider;
  }

  @Override
  public WalletTransactionsViewModel get() {
    // Provider values are fetched fresh on every call, so nothing from an earlier get is reused.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), walletGatewayProvider.get());
  }

  public static WalletTransactionsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<WalletGateway> walletGatewayProvider) {
    return new WalletTransactionsViewModel_Factory(applicationProvider, ioDispatcherProvider, walletGatewayProvider);
  }

  /**
   * This method is static, so callers with ready values can skip the providers; its argument order
   * must match the view model constructor.
   */
  public static WalletTransactionsViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, WalletGateway walletGateway) {
    return new WalletTransactionsViewModel(application, ioDispatcher, walletGateway);
  }
}
