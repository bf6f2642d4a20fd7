/*
 * Creates AccountManagementViewModel objects for Dagger from four providers: the Application, a
 * CoroutineDispatcher, an AuthenticationGateway and a LoginUseCase. create wraps the providers in
 * a new factory. Each get reads every provider once and passes the values to newInstance, which
 * calls the view model constructor. Nothing is cached here, so each call to get returns a new view
 * model.
 */
package com.melmerio.oneorder.ui.accountmanagement;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.usecases.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountManagementViewModel_Factory implements Factory<AccountManagementViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the dispatcher that the view model receives as its ioDispatcher argument; the binding
   * behind this provider decides which dispatcher that is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  public AccountManagementViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public AccountManagementViewModel get() {
    // The providers are read in constructor order (application, dispatcher, gateway, use case), so
    // any side effects of resolving them happen in that order.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), authenticationGatewayProvider.get(), loginUseCaseProvider.get());
  }

  public static AccountManagementViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new AccountManagementViewModel_Factory(applicationProvider, ioDispatcherProvider, authenticationGatewayProvider, loginUseCaseProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold all four dependencies and need
   * no providers.
   */
  public static AccountManagementViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, AuthenticationGateway authenticationGateway,
      LoginUseCase loginUseCase) {
    return new AccountManagementViewModel(application, ioDispatcher, authenticationGateway, loginUseCase);
  }
}
