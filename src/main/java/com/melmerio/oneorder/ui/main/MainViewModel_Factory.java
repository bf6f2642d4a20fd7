/*
 * Builds MainViewModel instances from nine stored providers. The constructor or the static create
 * method only keeps the providers. Each get call then resolves every provider once and passes the
 * values to newInstance in the constructor's parameter order. newInstance wraps the MainViewModel
 * constructor directly, so callers holding ready dependencies can skip the providers. No instance
 * is cached here, so repeated get calls yield distinct view models.
 */
package com.melmerio.oneorder.ui.main;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.DeviceGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.LanguageGateway;
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule;
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper;
import com.melmerio.oneorder.ui.helper.cart.CartPresenter;
import com.melmerio.oneorder.usecases.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * As a Dagger Factory, which extends Provider, this can be injected wherever a
 * Provider<MainViewModel> is required.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<LanguageGateway> languageGatewayProvider;

  private final Provider<DeviceGateway> deviceGatewayProvider;

  private final Provider<CartPresenter> iCartPresenterProvider;

  /**
   * The network module type is injected as an ordinary dependency value here, alongside the
   * gateways.
   */
  private final Provider<ProvideNetworkModule> networkModuleProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<IPreferencesHelper> preferencesHelperProvider;

  /**
   * Stores the nine providers without calling them; resolution is deferred to get.
   */
  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<LanguageGateway> languageGatewayProvider,
      Provider<DeviceGateway> deviceGatewayProvider,
      Provider<CartPresenter> iCartPresenterProvider,
      Provider<ProvideNetworkModule> networkModuleProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IPreferencesHelper> preferencesHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.languageGatewayProvider = languageGatewayProvider;
    this.deviceGatewayProvider = deviceGatewayProvider;
    this.iCartPresenterProvider = iCartPresenterProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public MainViewModel get() {
    // Calls all nine providers on every invocation, in constructor order. Adding a dependency to
    // MainViewModel means adding a field, a constructor and create parameter, and a matching
    // argument here, all in the same position.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), authenticationGatewayProvider.get(), languageGatewayProvider.get(), deviceGatewayProvider.get(), iCartPresenterProvider.get(), networkModuleProvider.get(), logoutUseCaseProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<LanguageGateway> languageGatewayProvider,
      Provider<DeviceGateway> deviceGatewayProvider,
      Provider<CartPresenter> iCartPresenterProvider,
      Provider<ProvideNetworkModule> networkModuleProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IPreferencesHelper> preferencesHelperProvider) {
    return new MainViewModel_Factory(applicationProvider, ioDispatcherProvider, authenticationGatewayProvider, languageGatewayProvider, deviceGatewayProvider, iCartPresenterProvider, networkModuleProvider, logoutUseCaseProvider, preferencesHelperProvider);
  }

  /**
   * Plain construction path. The parameter order mirrors the MainViewModel constructor, and get
   * depends on that order.
   */
  public static MainViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, AuthenticationGateway authenticationGateway,
      LanguageGateway languageGateway, DeviceGateway deviceGateway,
      CartPresenter iCartPresenter, ProvideNetworkModule networkModule,
      LogoutUseCase logoutUseCase, IPreferencesHelper preferencesHelper) {
    return new MainViewModel(application, ioDispatcher, authenticationGateway, languageGateway, deviceGateway, iCartPresenter, networkModule, logoutUseCase, preferencesHelper);
  }
}
