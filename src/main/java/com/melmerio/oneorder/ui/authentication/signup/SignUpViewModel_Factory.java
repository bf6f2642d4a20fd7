/*
 * Builds SignUpViewModel instances for Dagger from four providers stored in final fields:
 * application, authentication gateway, IO dispatcher and country codes loader. create wraps the
 * constructor. Each get call then takes one value from every provider and forwards them to
 * newInstance, which invokes the view model constructor in that same order. The factory holds
 * nothing else, so a single instance can serve many get calls.
 */
package com.melmerio.oneorder.ui.authentication.signup;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.helper.CountryCodesLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CountryCodesLoader> countryCodesLoaderProvider;

  public SignUpViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CountryCodesLoader> countryCodesLoaderProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.countryCodesLoaderProvider = countryCodesLoaderProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Produces a new view model each time. Every provider is called once per call, so whether
    // dependencies are shared between view models depends on how each provider is bound.
    return newInstance(applicationProvider.get(), authenticationGatewayProvider.get(), ioDispatcherProvider.get(), countryCodesLoaderProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CountryCodesLoader> countryCodesLoaderProvider) {
    return new SignUpViewModel_Factory(applicationProvider, authenticationGatewayProvider, ioDispatcherProvider, countryCodesLoaderProvider);
  }

  /**
   * Creates the view model from values the caller supplies, without using the providers. The
   * argument order must match the constructor.
   */
  public static SignUpViewModel newInstance(Application application,
      AuthenticationGateway authenticationGateway, CoroutineDispatcher ioDispatcher,
      CountryCodesLoader countryCodesLoader) {
    return new SignUpViewModel(application, authenticationGateway, ioDispatcher, countryCodesLoader);
  }
}
