/*
 * Builds CreateNewPasswordViewModel instances for Dagger. The constructor, or create, stores three
 * providers. Each get call asks every provider for a value and passes the three values to
 * newInstance, which calls the view model constructor. The factory keeps no view model, so each
 * get returns a new one.
 */
package com.melmerio.oneorder.ui.authentication.changepassword;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateNewPasswordViewModel_Factory implements Factory<CreateNewPasswordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  public CreateNewPasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
  }

  // Arguments go in the order application, dispatcher, gateway, which is the order newInstance and
  // the view model constructor expect.
  @Override
  public CreateNewPasswordViewModel get() {
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), authenticationGatewayProvider.get());
  }

  public static CreateNewPasswordViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider) {
    return new CreateNewPasswordViewModel_Factory(applicationProvider, ioDispatcherProvider, authenticationGatewayProvider);
  }

  // Lets callers that already hold the three dependencies build the view model directly, without
  // wrapping them in providers.
  public static CreateNewPasswordViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, AuthenticationGateway authenticationGateway) {
    return new CreateNewPasswordViewModel(application, ioDispatcher, authenticationGateway);
  }
}
