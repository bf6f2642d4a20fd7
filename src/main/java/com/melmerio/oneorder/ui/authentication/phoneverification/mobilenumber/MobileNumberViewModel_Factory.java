/*
 * Builds MobileNumberViewModel instances for Dagger from four dependency providers held in final
 * fields. A caller obtains the factory through create, then each get call pulls one value from
 * every provider and hands them to newInstance. newInstance calls the view model constructor in
 * the order application, authentication gateway, IO dispatcher, country codes loader. The factory
 * keeps no other state, so one instance can serve many get calls.
 */
package com.melmerio.oneorder.ui.authentication.phoneverification.mobilenumber;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.helper.CountryCodesLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MobileNumberViewModel_Factory implements Factory<MobileNumberViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CountryCodesLoader> countryCodesLoaderProvider;

  public MobileNumberViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CountryCodesLoader> countryCodesLoaderProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.countryCodesLoaderProvider = countryCodesLoaderProvider;
  }

  @Override
  public MobileNumberViewModel get() {
    // Returns a new view model on every call. Each provider is asked once per call, so whether two
    // view models share a dependency depends on how that provider is bound.
    return newInstance(applicationProvider.get(), authenticationGatewayProvider.get(), ioDispatcherProvider.get(), countryCodesLoaderProvider.get());
  }

  public static MobileNumberViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CountryCodesLoader> countryCodesLoaderProvider) {
    return new MobileNumberViewModel_Factory(applicationProvider, authenticationGatewayProvider, ioDispatcherProvider, countryCodesLoaderProvider);
  }

  /**
   * Builds the view model from values the caller already has, without the providers. The argument
   * order must match the constructor.
   */
  public static MobileNumberViewModel newInstance(Application application,
      AuthenticationGateway authenticationGateway, CoroutineDispatcher ioDispatcher,
      CountryCodesLoader countryCodesLoader) {
    return new MobileNumberViewModel(application, authenticationGateway, ioDispatcher, countryCodesLoader);
  }
}
