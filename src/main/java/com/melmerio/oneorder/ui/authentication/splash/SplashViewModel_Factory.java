/*
 * Builds SplashViewModel instances for Dagger from twelve dependency providers held in fields. The
 * constructor or the static create stores the providers without calling them. Each get then pulls
 * one value from every provider in a fixed order and hands them to newInstance, which calls the
 * SplashViewModel constructor directly. Because every get runs that constructor, each call yields
 * a fresh view model. Whether the dependencies themselves are shared depends on how their
 * providers are bound. newInstance also lets callers pass ready-made objects without going through
 * providers.
 */
package com.melmerio.oneorder.ui.authentication.splash;

import android.app.Application;

import com.melmerio.oneorder.gateways.datamigration.AppDataMigrationExecutor;
import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.DeviceGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.SettingsGateway;
import com.melmerio.oneorder.gateways.network.ProvideNetworkModule;
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;
import com.melmerio.oneorder.usecases.LoginUseCase;
import com.melmerio.oneorder.usecases.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The factory holds no state beyond the providers, so one factory can serve any number of get
 * calls.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * The Application is fetched through a provider like every other dependency rather than stored
   * as a value, so get asks for it again on each call.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<DeviceGateway> deviceGatewayProvider;

  private final Provider<IPreferencesHelper> preferencesHelperProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<ProvideNetworkModule> networkModuleProvider;

  private final Provider<SettingsGateway> settingsGatewayProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<AppDataMigrationExecutor> dataMigrationExecutorProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Only stores each provider and resolves nothing yet, so no dependency is created until get
   * runs; create passes its arguments here in this same order.
   */
  public SplashViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<DeviceGateway> deviceGatewayProvider,
      Provider<IPreferencesHelper> preferencesHelperProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<ProvideNetworkModule> networkModuleProvider,
      Provider<SettingsGateway> settingsGatewayProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AppDataMigrationExecutor> dataMigrationExecutorProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.deviceGatewayProvider = deviceGatewayProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.networkModuleProvider = networkModuleProvider;
    this.settingsGatewayProvider = settingsGatewayProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.dataMigrationExecutorProvider = dataMigrationExecutorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Calls each provider's get once per view model and passes the twelve results by position in
    // SplashViewModel's constructor order. Adding or reordering a constructor parameter means
    // updating the fields, this constructor, create and newInstance together.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), authenticationGatewayProvider.get(), deviceGatewayProvider.get(), preferencesHelperProvider.get(), currentBranchPresenterProvider.get(), networkModuleProvider.get(), settingsGatewayProvider.get(), logoutUseCaseProvider.get(), loginUseCaseProvider.get(), dataMigrationExecutorProvider.get(), eventLoggerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it neither caches nor reuses factories, so
   * each call returns a new SplashViewModel_Factory.
   */
  public static SplashViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<DeviceGateway> deviceGatewayProvider,
      Provider<IPreferencesHelper> preferencesHelperProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<ProvideNetworkModule> networkModuleProvider,
      Provider<SettingsGateway> settingsGatewayProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<AppDataMigrationExecutor> dataMigrationExecutorProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new SplashViewModel_Factory(applicationProvider, ioDispatcherProvider, authenticationGatewayProvider, deviceGatewayProvider, preferencesHelperProvider, currentBranchPresenterProvider, networkModuleProvider, settingsGatewayProvider, logoutUseCaseProvider, loginUseCaseProvider, dataMigrationExecutorProvider, eventLoggerProvider);
  }

  /**
   * Constructs the view model from already-resolved dependencies and bypasses providers entirely;
   * get delegates here, so the constructor call lives in one place.
   */
  public static SplashViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, AuthenticationGateway authenticationGateway,
      DeviceGateway deviceGateway, IPreferencesHelper preferencesHelper,
      CurrentBranchPresenter currentBranchPresenter, ProvideNetworkModule networkModule,
      SettingsGateway settingsGateway, LogoutUseCase logoutUseCase, LoginUseCase loginUseCase,
      AppDataMigrationExecutor dataMigrationExecutor, EventLogger eventLogger) {
    return new SplashViewModel(application, ioDispatcher, authenticationGateway, deviceGateway, preferencesHelper, currentBranchPresenter, networkModule, settingsGateway, logoutUseCase, loginUseCase, dataMigrationExecutor, eventLogger);
  }
}
