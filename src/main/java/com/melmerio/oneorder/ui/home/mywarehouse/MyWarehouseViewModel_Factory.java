/*
 * Builds MyWarehouseViewModel instances from seven providers, one per constructor argument. The
 * providers are stored when the factory is built, and each get() call pulls one value from every
 * provider and passes them to newInstance, which calls the view model constructor. The static
 * create method is an alternative to the constructor, and newInstance serves callers that already
 * hold the arguments. The argument order in get(), newInstance and the constructor must stay
 * aligned.
 */
package com.melmerio.oneorder.ui.home.mywarehouse;

import android.app.Application;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.CategoriesGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MyWarehouseViewModel_Factory implements Factory<MyWarehouseViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * The provider decides which dispatcher the view model receives as ioDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CategoriesGateway> categoriesGatewayProvider;

  private final Provider<ProductsGateway> productsGatewayProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Only stores the providers, so no dependency is created until get() runs.
   */
  public MyWarehouseViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CategoriesGateway> categoriesGatewayProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.categoriesGatewayProvider = categoriesGatewayProvider;
    this.productsGatewayProvider = productsGatewayProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Returns a new view model on every call because nothing is cached here. Each provider's get()
   * runs once per call, in constructor-argument order, with the dispatcher second. Whether
   * dependencies are shared between view models depends on each provider.
   */
  @Override
  public MyWarehouseViewModel get() {
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), categoriesGatewayProvider.get(), productsGatewayProvider.get(), authenticationGatewayProvider.get(), currentBranchPresenterProvider.get(), eventLoggerProvider.get());
  }

  /**
   * Does the same as the constructor and checks nothing, so a null provider fails only when get()
   * dereferences it.
   */
  public static MyWarehouseViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CategoriesGateway> categoriesGatewayProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new MyWarehouseViewModel_Factory(applicationProvider, ioDispatcherProvider, categoriesGatewayProvider, productsGatewayProvider, authenticationGatewayProvider, currentBranchPresenterProvider, eventLoggerProvider);
  }

  /**
   * Builds the view model directly from ready values without touching the providers; get() goes
   * through here too.
   */
  public static MyWarehouseViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, CategoriesGateway categoriesGateway,
      ProductsGateway productsGateway, AuthenticationGateway authenticationGateway,
      CurrentBranchPresenter currentBranchPresenter, EventLogger eventLogger) {
    return new MyWarehouseViewModel(application, ioDispatcher, categoriesGateway, productsGateway, authenticationGateway, currentBranchPresenter, eventLogger);
  }
}
