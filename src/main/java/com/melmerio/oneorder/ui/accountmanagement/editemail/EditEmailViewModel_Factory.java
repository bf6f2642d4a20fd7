/*
 * Creates EditEmailViewModel objects for Dagger from three providers: the Application, an
 * AuthenticationGateway and a CoroutineDispatcher. Each get reads every provider once and passes
 * the values to newInstance, which calls the constructor. Nothing is cached, so each get yields a
 * new view model.
 */
package com.melmerio.oneorder.ui.accountmanagement.editemail;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EditEmailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EditEmailViewModel get() {
    // Here the gateway comes before the dispatcher, which is the reverse of
    // ChangePasswordViewModel, because this order follows the EditEmailViewModel constructor.
    return newInstance(applicationProvider.get(), authenticationGatewayProvider.get(), ioDispatcherProvider.get());
  }

  public static EditEmailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EditEmailViewModel_Factory(applicationProvider, authenticationGatewayProvider, ioDispatcherProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the three dependencies.
   */
  public static EditEmailViewModel newInstance(Application application,
      AuthenticationGateway authenticationGateway, CoroutineDispatcher ioDispatcher) {
    return new EditEmailViewModel(application, authenticationGateway, ioDispatcher);
  }
}
