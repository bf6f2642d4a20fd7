/*
 * Builds ProductsSearchViewModel instances from six stored Providers. Each get() call resolves
 * every Provider and passes the values to newInstance, which calls the view model constructor.
 * create builds the factory statically from the same Providers. newInstance lets callers that
 * already hold the six dependencies skip the Providers. The dependency order must match across the
 * constructor, create, get and newInstance, with the branch gateway last.
 */
package com.melmerio.oneorder.ui.search;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsSearchGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProductsSearchViewModel_Factory implements Factory<ProductsSearchViewModel> {
  /**
   * Providers stay unresolved until get(), so constructing the factory creates no dependency.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ProductsGateway> productsGatewayProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  /**
   * Supplies the ProductsSearchGateway passed fifth to the view model.
   */
  private final Provider<ProductsSearchGateway> searchGatewayProvider;

  private final Provider<BranchGateway> branchGatewayProvider;

  public ProductsSearchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<ProductsSearchGateway> searchGatewayProvider,
      Provider<BranchGateway> branchGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.productsGatewayProvider = productsGatewayProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.searchGatewayProvider = searchGatewayProvider;
    this.branchGatewayProvider = branchGatewayProvider;
  }

  @Override
  public ProductsSearchViewModel get() {
    // Every call asks each Provider again and builds a new view model. An exception from any
    // Provider stops construction.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), productsGatewayProvider.get(), authenticationGatewayProvider.get(), searchGatewayProvider.get(), branchGatewayProvider.get());
  }

  public static ProductsSearchViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<ProductsSearchGateway> searchGatewayProvider,
      Provider<BranchGateway> branchGatewayProvider) {
    // Returns a new factory on each call rather than a cached one.
    return new ProductsSearchViewModel_Factory(applicationProvider, ioDispatcherProvider, productsGatewayProvider, authenticationGatewayProvider, searchGatewayProvider, branchGatewayProvider);
  }

  public static ProductsSearchViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, ProductsGateway productsGateway,
      AuthenticationGateway authenticationGateway, ProductsSearchGateway searchGateway,
      BranchGateway branchGateway) {
    // Passes the arguments through unchanged, with no null checks.
    return new ProductsSearchViewModel(application, ioDispatcher, productsGateway, authenticationGateway, searchGateway, branchGateway);
  }
}
