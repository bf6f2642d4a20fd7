/*
 * Builds LoginViewModel instances for Dagger from nine dependencies: the application, three
 * gateways, a branch presenter, a country codes loader, logout and login use cases, and an IO
 * dispatcher. The constructor, or create, stores one provider per dependency. Get asks each
 * provider for a value and forwards the values to newInstance, which calls the view model
 * constructor. The factory keeps no view model, so every get call yields a new one.
 */
package com.melmerio.oneorder.ui.authentication.login;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.DeviceGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.SettingsGateway;
import com.melmerio.oneorder.gateways.helper.CountryCodesLoader;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;
import com.melmerio.oneorder.usecases.LoginUseCase;
import com.melmerio.oneorder.usecases.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Providers are read only inside get, so each dependency is resolved when a view model is
  // created, not when the factory is built.
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<SettingsGateway> settingsGatewayProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<DeviceGateway> deviceGatewayProvider;

  private final Provider<CountryCodesLoader> countryCodesLoaderProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Parameter order matches newInstance and the view model constructor, with the logout use case
  // coming before the login use case.
  public LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<SettingsGateway> settingsGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<DeviceGateway> deviceGatewayProvider,
      Provider<CountryCodesLoader> countryCodesLoaderProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.settingsGatewayProvider = settingsGatewayProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.deviceGatewayProvider = deviceGatewayProvider;
    this.countryCodesLoaderProvider = countryCodesLoaderProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Java evaluates these arguments left to right, so the providers run in the listed order. If any
  // provider throws, the exception propagates and no view model is built.
  @Override
  public LoginViewModel get() {
    return newInstance(applicationProvider.get(), authenticationGatewayProvider.get(), settingsGatewayProvider.get(), currentBranchPresenterProvider.get(), deviceGatewayProvider.get(), countryCodesLoaderProvider.get(), logoutUseCaseProvider.get(), loginUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  // Static counterpart of the constructor, for wiring code that needs a Factory instance rather
  // than a view model.
  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<SettingsGateway> settingsGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<DeviceGateway> deviceGatewayProvider,
      Provider<CountryCodesLoader> countryCodesLoaderProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoginViewModel_Factory(applicationProvider, authenticationGatewayProvider, settingsGatewayProvider, currentBranchPresenterProvider, deviceGatewayProvider, countryCodesLoaderProvider, logoutUseCaseProvider, loginUseCaseProvider, ioDispatcherProvider);
  }

  // Takes dependencies that are already resolved, so a LoginViewModel can be built by hand without
  // any providers.
  public static LoginViewModel newInstance(Application application,
      AuthenticationGateway authenticationGateway, SettingsGateway settingsGateway,
      CurrentBranchPresenter currentBranchPresenter, DeviceGateway deviceGateway,
      CountryCodesLoader countryCodesLoader, LogoutUseCase logoutUseCase,
      LoginUseCase loginUseCase, CoroutineDispatcher ioDispatcher) {
    return new LoginViewModel(application, authenticationGateway, settingsGateway, currentBranchPresenter, deviceGateway, countryCodesLoader, logoutUseCase, loginUseCase, ioDispatcher);
  }
}
