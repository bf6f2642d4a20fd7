/*
 * Creates HomeViewModel instances from nine dependencies held as providers. The constructor and
 * create only store the providers. get calls each provider's get in parameter order and passes the
 * results to newInstance, which invokes the HomeViewModel constructor directly. Nothing is cached
 * here, so each get call builds a new view model. Whether the dependencies themselves are new or
 * shared is decided by the providers passed in.
 */
package com.melmerio.oneorder.ui.home;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.DeviceGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.SettingsGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;
import com.melmerio.oneorder.ui.helper.categories.CategoryPresenter;
import com.melmerio.oneorder.usecases.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * The dispatcher is passed through untouched, so the threads it runs on are fixed by whatever
   * binds the CoroutineDispatcher provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CategoryPresenter> categoriesPresenterProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<DeviceGateway> deviceGatewayProvider;

  private final Provider<SettingsGateway> settingsGatewayProvider;

  private final Provider<TipsGateway> tipsGatewayProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Each field is assigned one to one with no checks. A null provider is stored as is and only
   * fails when get dereferences it.
   */
  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CategoryPresenter> categoriesPresenterProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<DeviceGateway> deviceGatewayProvider,
      Provider<SettingsGateway> settingsGatewayProvider, Provider<TipsGateway> tipsGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.categoriesPresenterProvider = categoriesPresenterProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.deviceGatewayProvider = deviceGatewayProvider;
    this.settingsGatewayProvider = settingsGatewayProvider;
    this.tipsGatewayProvider = tipsGatewayProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order. A
    // provider that throws stops the remaining calls, and no view model is built.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), categoriesPresenterProvider.get(), authenticationGatewayProvider.get(), deviceGatewayProvider.get(), settingsGatewayProvider.get(), tipsGatewayProvider.get(), currentBranchPresenterProvider.get(), loginUseCaseProvider.get());
  }

  /**
   * This is the static counterpart of the constructor, used where providers are wired together. It
   * adds no checks and no caching.
   */
  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CategoryPresenter> categoriesPresenterProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<DeviceGateway> deviceGatewayProvider,
      Provider<SettingsGateway> settingsGatewayProvider, Provider<TipsGateway> tipsGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new HomeViewModel_Factory(applicationProvider, ioDispatcherProvider, categoriesPresenterProvider, authenticationGatewayProvider, deviceGatewayProvider, settingsGatewayProvider, tipsGatewayProvider, currentBranchPresenterProvider, loginUseCaseProvider);
  }

  /**
   * Lets callers that already hold the concrete dependencies build a HomeViewModel without
   * providers. The parameter order follows the HomeViewModel constructor, and any change to that
   * constructor needs matching changes in the fields, the constructor, get and create.
   */
  public static HomeViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, CategoryPresenter categoriesPresenter,
      AuthenticationGateway authenticationGateway, DeviceGateway deviceGateway,
      SettingsGateway settingsGateway, TipsGateway tipsGateway,
      CurrentBranchPresenter currentBranchPresenter, LoginUseCase loginUseCase) {
    return new HomeViewModel(application, ioDispatcher, categoriesPresenter, authenticationGateway, deviceGateway, settingsGateway, tipsGateway, currentBranchPresenter, loginUseCase);
  }
}
