/*
 * Builds PaymentWebViewViewModel instances for Dagger from three providers held in final fields.
 * The constructor and the static create() only store those providers. Each get() call resolves all
 * three and passes them to newInstance(), which calls the view model constructor.
 */
package com.melmerio.oneorder.ui.checkout.webview;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PaymentWebViewViewModel_Factory implements Factory<PaymentWebViewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PaymentWebViewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * The providers are read on every call rather than once in the constructor, so whether the
   * dependencies are shared or new each time depends on how each provider is bound.
   */
  @Override
  public PaymentWebViewViewModel get() {
    return newInstance(applicationProvider.get(), authenticationGatewayProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Same effect as calling the constructor; every call returns a new factory and nothing is
   * cached.
   */
  public static PaymentWebViewViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PaymentWebViewViewModel_Factory(applicationProvider, authenticationGatewayProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without going through any
   * provider.
   */
  public static PaymentWebViewViewModel newInstance(Application application,
      AuthenticationGateway authenticationGateway, CoroutineDispatcher ioDispatcher) {
    return new PaymentWebViewViewModel(application, authenticationGateway, ioDispatcher);
  }
}
