/*
 * Builds AppCountrySelectorViewModel instances for Dagger from nine providers. These cover the
 * application, the authentication, settings and device gateways, an I/O dispatcher, a country-code
 * loader, a network module, a login use case and a current-branch presenter. The constructor only
 * stores the providers, and each get() resolves all nine and hands them to newInstance, which
 * invokes the view model's constructor. create() is the static way to obtain a factory, and
 * newInstance serves callers that already hold resolved dependencies.
 */
package com.melmerio.oneorder.ui.authentication.appcountryselector;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.DeviceGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.SettingsGateway;
import com.melmerio.oneorder.gateways.helper.CountryCodesLoader;
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;
import com.melmerio.oneorder.usecases.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppCountrySelectorViewModel_Factory implements Factory<AppCountrySelectorViewModel> {
  // Each field holds a provider rather than a value, so nothing is resolved until get() runs, and
  // building the factory creates no dependency.
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CountryCodesLoader> countryCodesLoaderProvider;

  private final Provider<ProvideNetworkModule> networkModuleProvider;

  private final Provider<SettingsGateway> settingsGatewayProvider;

  private final Provider<DeviceGateway> deviceGatewayProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  public AppCountrySelectorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CountryCodesLoader> countryCodesLoaderProvider,
      Provider<ProvideNetworkModule> networkModuleProvider,
      Provider<SettingsGateway> settingsGatewayProvider,
      Provider<DeviceGateway> deviceGatewayProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    // These are plain assignments with no null checks. A null provider surfaces as a
    // NullPointerException on the first get().
    this.applicationProvider = applicationProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.countryCodesLoaderProvider = countryCodesLoaderProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsGatewayProvider = settingsGatewayProvider;
    this.deviceGatewayProvider = deviceGatewayProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
  }

  @Override
  public AppCountrySelectorViewModel get() {
    // Providers are resolved left to right in constructor order, so a provider that throws stops
    // the rest from being queried. A fresh view model is built on every call, while whether its
    // dependencies are shared depends on each provider's scope.
    return newInstance(applicationProvider.get(), authenticationGatewayProvider.get(), ioDispatcherProvider.get(), countryCodesLoaderProvider.get(), networkModuleProvider.get(), settingsGatewayProvider.get(), deviceGatewayProvider.get(), loginUseCaseProvider.get(), currentBranchPresenterProvider.get());
  }

  // Returns a new factory on each call, with no instance cache, since each one holds its own
  // providers.
  public static AppCountrySelectorViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CountryCodesLoader> countryCodesLoaderProvider,
      Provider<ProvideNetworkModule> networkModuleProvider,
      Provider<SettingsGateway> settingsGatewayProvider,
      Provider<DeviceGateway> deviceGatewayProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    return new AppCountrySelectorViewModel_Factory(applicationProvider, authenticationGatewayProvider, ioDispatcherProvider, countryCodesLoaderProvider, networkModuleProvider, settingsGatewayProvider, deviceGatewayProvider, loginUseCaseProvider, currentBranchPresenterProvider);
  }

  // Parameter order must track the view model constructor exactly. Because all nine types differ,
  // a mismatch fails to compile rather than passing the wrong object.
  public static AppCountrySelectorViewModel newInstance(Application application,
      AuthenticationGateway authenticationGateway, CoroutineDispatcher ioDispatcher,
      CountryCodesLoader countryCodesLoader, ProvideNetworkModule networkModule,
      SettingsGateway settingsGateway, DeviceGateway deviceGateway, LoginUseCase loginUseCase,
      CurrentBranchPresenter currentBranchPresenter) {
    return new AppCountrySelectorViewModel(application, authenticationGateway, ioDispatcher, countryCodesLoader, networkModule, settingsGateway, deviceGateway, loginUseCase, currentBranchPresenter);
  }
}
