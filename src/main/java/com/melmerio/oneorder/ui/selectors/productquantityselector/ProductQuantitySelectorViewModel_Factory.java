/*
 * Builds ProductQuantitySelectorViewModel instances for Dagger from five providers held in fields.
 * The public constructor or the static create method stores the providers. Each get call then asks
 * every provider for a value and passes the five values to newInstance, which calls the view model
 * constructor. Nothing is cached here, so each get yields a new view model. Whether the supplied
 * dependencies are shared or new is decided by whoever supplies the providers.
 */
package com.melmerio.oneorder.ui.selectors.productquantityselector;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProductQuantitySelectorViewModel_Factory implements Factory<ProductQuantitySelectorViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ProductsGateway> productsGatewayProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  public ProductQuantitySelectorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.productsGatewayProvider = productsGatewayProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
  }

  @Override
  public ProductQuantitySelectorViewModel get() {
    // Provider values are fetched in constructor-argument order: application, IO dispatcher,
    // products gateway, authentication gateway, branch presenter. Any exception a provider throws
    // propagates out of get.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), productsGatewayProvider.get(), authenticationGatewayProvider.get(), currentBranchPresenterProvider.get());
  }

  public static ProductQuantitySelectorViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    return new ProductQuantitySelectorViewModel_Factory(applicationProvider, ioDispatcherProvider, productsGatewayProvider, authenticationGatewayProvider, currentBranchPresenterProvider);
  }

  /**
   * Static, so callers holding ready values can build the view model without wrapping them in
   * providers. The argument order must match the view model constructor.
   */
  public static ProductQuantitySelectorViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, ProductsGateway productsGateway,
      AuthenticationGateway authenticationGateway, CurrentBranchPresenter currentBranchPresenter) {
    return new ProductQuantitySelectorViewModel(application, ioDispatcher, productsGateway, authenticationGateway, currentBranchPresenter);
  }
}
