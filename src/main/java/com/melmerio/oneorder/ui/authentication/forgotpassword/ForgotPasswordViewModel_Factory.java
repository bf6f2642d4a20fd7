/*
 * Builds ForgotPasswordViewModel instances for Dagger from four providers stored at construction.
 * Each get call asks every provider for one value and forwards the four values to newInstance,
 * which calls the view model constructor. Here the gateway comes before the dispatcher, so the
 * argument order differs from the create-new-password factory.
 */
package com.melmerio.oneorder.ui.authentication.forgotpassword;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.helper.CountryCodesLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CountryCodesLoader> countryCodesLoaderProvider;

  public ForgotPasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CountryCodesLoader> countryCodesLoaderProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.countryCodesLoaderProvider = countryCodesLoaderProvider;
  }

  // Calls each provider once per get, so each call yields a new view model. If any provider
  // throws, no view model is built.
  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(applicationProvider.get(), authenticationGatewayProvider.get(), ioDispatcherProvider.get(), countryCodesLoaderProvider.get());
  }

  // Static counterpart of the constructor, for wiring code that needs a Factory rather than a view
  // model.
  public static ForgotPasswordViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CountryCodesLoader> countryCodesLoaderProvider) {
    return new ForgotPasswordViewModel_Factory(applicationProvider, authenticationGatewayProvider, ioDispatcherProvider, countryCodesLoaderProvider);
  }

  // Lets callers that already hold all four dependencies build the view model without providers.
  public static ForgotPasswordViewModel newInstance(Application application,
      AuthenticationGateway authenticationGateway, CoroutineDispatcher ioDispatcher,
      CountryCodesLoader countryCodesLoader) {
    return new ForgotPasswordViewModel(application, authenticationGateway, ioDispatcher, countryCodesLoader);
  }
}
