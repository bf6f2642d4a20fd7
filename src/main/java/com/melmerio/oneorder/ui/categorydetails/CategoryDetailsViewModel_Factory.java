/*
 * Builds CategoryDetailsViewModel instances for Dagger from eight providers held in final fields.
 * The constructor only stores those providers. Each get() call resolves one value from every
 * provider and hands them, in constructor order, to newInstance, which calls the view model
 * constructor directly. The static create() wraps a given set of providers in a new factory. The
 * factory keeps no other state.
 */
package com.melmerio.oneorder.ui.categorydetails;

import android.app.Application;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;
import com.melmerio.oneorder.ui.helper.categories.CategoryPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CategoryDetailsViewModel_Factory implements Factory<CategoryDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the coroutine dispatcher that reaches the view model as its ioDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<ProductsGateway> productsGatewayProvider;

  private final Provider<CategoryPresenter> categoryPresenterProvider;

  private final Provider<TipsGateway> tipsGatewayProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  /**
   * Only stores the providers and resolves none of them. A binding that fails to produce a value
   * therefore surfaces when get() runs, not when the factory is built.
   */
  public CategoryDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<TipsGateway> tipsGatewayProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.productsGatewayProvider = productsGatewayProvider;
    this.categoryPresenterProvider = categoryPresenterProvider;
    this.tipsGatewayProvider = tipsGatewayProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
  }

  @Override
  public CategoryDetailsViewModel get() {
    // Calls every provider once per invocation, in the order of the newInstance parameters, so
    // each get() yields a new view model. Whether its dependencies are shared between view models
    // depends on how those providers are scoped, not on this factory.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), authenticationGatewayProvider.get(), productsGatewayProvider.get(), categoryPresenterProvider.get(), tipsGatewayProvider.get(), eventLoggerProvider.get(), currentBranchPresenterProvider.get());
  }

  /**
   * Static counterpart to the constructor. It does no caching, so two calls with the same
   * providers give two separate factories.
   */
  public static CategoryDetailsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<CategoryPresenter> categoryPresenterProvider,
      Provider<TipsGateway> tipsGatewayProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    return new CategoryDetailsViewModel_Factory(applicationProvider, ioDispatcherProvider, authenticationGatewayProvider, productsGatewayProvider, categoryPresenterProvider, tipsGatewayProvider, eventLoggerProvider, currentBranchPresenterProvider);
  }

  /**
   * Takes already resolved dependencies instead of providers, so code can build the view model
   * directly. The argument order matches the view model constructor.
   */
  public static CategoryDetailsViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, AuthenticationGateway authenticationGateway,
      ProductsGateway productsGateway, CategoryPresenter categoryPresenter, TipsGateway tipsGateway,
      EventLogger eventLogger, CurrentBranchPresenter currentBranchPresenter) {
    return new CategoryDetailsViewModel(application, ioDispatcher, authenticationGateway, productsGateway, categoryPresenter, tipsGateway, eventLogger, currentBranchPresenter);
  }
}
