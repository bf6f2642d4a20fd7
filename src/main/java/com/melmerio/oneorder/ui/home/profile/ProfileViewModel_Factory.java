/*
 * Builds ProfileViewModel instances from eight stored providers. The constructor or the static
 * create method only stores the providers. Each get call then pulls one value from every provider
 * and passes them in a fixed order to newInstance, which calls the ProfileViewModel constructor.
 * Nothing is cached, so every get returns a new view model. newInstance can also be called
 * directly with dependencies already in hand, bypassing the providers.
 */
package com.melmerio.oneorder.ui.home.profile;

import android.app.Application;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.CustomerGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.LanguageGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;
import com.melmerio.oneorder.usecases.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger's Factory extends Provider, so this object can be handed wherever a
 * Provider<ProfileViewModel> is expected.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<LanguageGateway> languageGatewayProvider;

  private final Provider<CustomerGateway> customerGatewayProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  /**
   * Only stores references; no provider is called here, so no dependency is resolved until get
   * runs.
   */
  public ProfileViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<LanguageGateway> languageGatewayProvider,
      Provider<CustomerGateway> customerGatewayProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.languageGatewayProvider = languageGatewayProvider;
    this.customerGatewayProvider = customerGatewayProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The providers are queried on every invocation, left to right, matching the constructor's
    // parameter order. Whether a given dependency is fresh or shared depends on how its provider
    // is bound, not on this factory.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), authenticationGatewayProvider.get(), languageGatewayProvider.get(), customerGatewayProvider.get(), eventLoggerProvider.get(), loginUseCaseProvider.get(), currentBranchPresenterProvider.get());
  }

  /**
   * Static twin of the constructor, so callers can build the factory without using new.
   */
  public static ProfileViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<LanguageGateway> languageGatewayProvider,
      Provider<CustomerGateway> customerGatewayProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    return new ProfileViewModel_Factory(applicationProvider, ioDispatcherProvider, authenticationGatewayProvider, languageGatewayProvider, customerGatewayProvider, eventLoggerProvider, loginUseCaseProvider, currentBranchPresenterProvider);
  }

  /**
   * Does the actual construction. The parameter order mirrors the ProfileViewModel constructor,
   * and get relies on that order when it passes the provider values.
   */
  public static ProfileViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, AuthenticationGateway authenticationGateway,
      LanguageGateway languageGateway, CustomerGateway customerGateway, EventLogger eventLogger,
      LoginUseCase loginUseCase, CurrentBranchPresenter currentBranchPresenter) {
    return new ProfileViewModel(application, ioDispatcher, authenticationGateway, languageGateway, customerGateway, eventLogger, loginUseCase, currentBranchPresenter);
  }
}
