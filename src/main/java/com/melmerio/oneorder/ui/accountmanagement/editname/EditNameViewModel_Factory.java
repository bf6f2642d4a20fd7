/*
 * Builds EditNameViewModel instances for Dagger. The constructor stores three providers, and each
 * get() pulls one value from every provider and passes them to newInstance, which calls the view
 * model's constructor. create() is the static way to wrap the providers in a factory, and
 * newInstance lets callers that already hold the dependencies skip the providers.
 */
package com.melmerio.oneorder.ui.accountmanagement.editname;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditNameViewModel_Factory implements Factory<EditNameViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EditNameViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EditNameViewModel get() {
    // The providers are queried on every call, so each get() returns a new view model. Whether the
    // application, gateway and dispatcher are shared depends on how their providers are scoped.
    return newInstance(applicationProvider.get(), authenticationGatewayProvider.get(), ioDispatcherProvider.get());
  }

  public static EditNameViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EditNameViewModel_Factory(applicationProvider, authenticationGatewayProvider, ioDispatcherProvider);
  }

  public static EditNameViewModel newInstance(Application application,
      AuthenticationGateway authenticationGateway, CoroutineDispatcher ioDispatcher) {
    return new EditNameViewModel(application, authenticationGateway, ioDispatcher);
  }
}
