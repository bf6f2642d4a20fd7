/*
 * Creates ChangePasswordViewModel objects for Dagger from three providers: the Application, a
 * CoroutineDispatcher and an AuthenticationGateway. create wraps the providers. Each get reads
 * every provider once and passes the values to newInstance, which calls the constructor. Nothing
 * is cached, so every get yields a new view model.
 */
package com.melmerio.oneorder.ui.accountmanagement.changepassword;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  public ChangePasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The providers are read in constructor order (application, dispatcher, gateway); this order
    // follows the ChangePasswordViewModel constructor.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), authenticationGatewayProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider) {
    return new ChangePasswordViewModel_Factory(applicationProvider, ioDispatcherProvider, authenticationGatewayProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold all three dependencies and need
   * no providers.
   */
  public static ChangePasswordViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, AuthenticationGateway authenticationGateway) {
    return new ChangePasswordViewModel(application, ioDispatcher, authenticationGateway);
  }
}
