/*
 * Builds CountryCodeSelectorViewModel instances for Dagger from three stored providers. Each get()
 * call takes one application, one coroutine dispatcher and one CountryCodesLoader and passes them
 * to newInstance, which calls the constructor directly. create wires the providers, and
 * newInstance serves callers that already hold the values.
 */
package com.melmerio.oneorder.ui.selectors.countrycodeselector;

import android.app.Application;

import com.melmerio.oneorder.gateways.helper.CountryCodesLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CountryCodeSelectorViewModel_Factory implements Factory<CountryCodeSelectorViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the dispatcher passed as the view model's ioDispatcher argument. Which dispatcher
   * arrives depends on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CountryCodesLoader> countryCodesLoaderProvider;

  public CountryCodeSelectorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CountryCodesLoader> countryCodesLoaderProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.countryCodesLoaderProvider = countryCodesLoaderProvider;
  }

  @Override
  public CountryCodeSelectorViewModel get() {
    // Queries all three providers on each call, in the constructor's parameter order.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), countryCodesLoaderProvider.get());
  }

  public static CountryCodeSelectorViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CountryCodesLoader> countryCodesLoaderProvider) {
    return new CountryCodeSelectorViewModel_Factory(applicationProvider, ioDispatcherProvider, countryCodesLoaderProvider);
  }

  public static CountryCodeSelectorViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, CountryCodesLoader countryCodesLoader) {
    return new CountryCodeSelectorViewModel(application, ioDispatcher, countryCodesLoader);
  }
}
