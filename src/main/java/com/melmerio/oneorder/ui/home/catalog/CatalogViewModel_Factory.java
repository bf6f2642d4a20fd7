/*
 * Creates CatalogViewModel instances from six providers. get reads one value from each provider,
 * left to right in parameter order, and passes them to newInstance, which calls the
 * CatalogViewModel constructor. No instance is kept, so every get call returns a new view model.
 * create and the public constructor only store the providers.
 */
package com.melmerio.oneorder.ui.home.catalog;

import android.app.Application;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;
import com.melmerio.oneorder.ui.helper.categories.CategoryPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CategoryPresenter> categoryPresenterProvider;

  /**
   * Here the category presenter comes before the dispatcher, following the CatalogViewModel
   * constructor, which is a different order from HomeViewModel_Factory.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public CatalogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.categoryPresenterProvider = categoryPresenterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CatalogViewModel get() {
    // If any provider throws, the later providers are never asked and no view model is built.
    return newInstance(applicationProvider.get(), categoryPresenterProvider.get(), ioDispatcherProvider.get(), authenticationGatewayProvider.get(), currentBranchPresenterProvider.get(), eventLoggerProvider.get());
  }

  public static CatalogViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new CatalogViewModel_Factory(applicationProvider, categoryPresenterProvider, ioDispatcherProvider, authenticationGatewayProvider, currentBranchPresenterProvider, eventLoggerProvider);
  }

  /**
   * Builds a view model from concrete dependencies without providers. Any change to the
   * CatalogViewModel constructor has to be mirrored in this factory's fields, constructor, get and
   * create.
   */
  public static CatalogViewModel newInstance(Application application,
      CategoryPresenter categoryPresenter, CoroutineDispatcher ioDispatcher,
      AuthenticationGateway authenticationGateway, CurrentBranchPresenter currentBranchPresenter,
      EventLogger eventLogger) {
    return new CatalogViewModel(application, categoryPresenter, ioDispatcher, authenticationGateway, currentBranchPresenter, eventLogger);
  }
}
