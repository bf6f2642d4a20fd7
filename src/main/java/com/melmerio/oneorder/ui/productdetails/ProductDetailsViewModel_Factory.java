/*
 * Builds the product details view model from six dependencies, each held behind a Provider. These
 * include the current branch presenter, which the product alternatives factory does not take. The
 * constructor only keeps the providers. Each get resolves all six at call time and passes them to
 * newInstance, which calls the view model constructor. As a result, every get yields a fresh view
 * model built from whatever the providers return then. The static create method is another way to
 * build the factory from the same providers.
 */
package com.melmerio.oneorder.ui.productdetails;

import android.app.Application;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ProductsGateway> productsGatewayProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public ProductDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.productsGatewayProvider = productsGatewayProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Arguments follow newInstance's order: application, dispatcher, products gateway,
    // authentication gateway, branch presenter, event logger. Any reordering there must be
    // mirrored here and in the view model constructor.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), productsGatewayProvider.get(), authenticationGatewayProvider.get(), currentBranchPresenterProvider.get(), eventLoggerProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new ProductDetailsViewModel_Factory(applicationProvider, ioDispatcherProvider, productsGatewayProvider, authenticationGatewayProvider, currentBranchPresenterProvider, eventLoggerProvider);
  }

  /**
   * Lets callers that already hold the six instances build the view model directly, bypassing the
   * providers and the factory.
   */
  public static ProductDetailsViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, ProductsGateway productsGateway,
      AuthenticationGateway authenticationGateway, CurrentBranchPresenter currentBranchPresenter,
      EventLogger eventLogger) {
    return new ProductDetailsViewModel(application, ioDispatcher, productsGateway, authenticationGateway, currentBranchPresenter, eventLogger);
  }
}
