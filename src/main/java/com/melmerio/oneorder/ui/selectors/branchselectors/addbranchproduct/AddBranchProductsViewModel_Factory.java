/*
 * Builds AddBranchProductsViewModel instances for Dagger from five providers stored at
 * construction. Each get() asks every provider for a value and passes the values to newInstance in
 * constructor order. The static create method only wraps the providers, so no dependency is
 * resolved until get() runs. newInstance can also be called directly with ready values, which
 * skips the providers.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddBranchProductsViewModel_Factory implements Factory<AddBranchProductsViewModel> {
  /**
   * The providers are kept unresolved, so each get() call asks them again and the view model
   * receives whatever each one returns at that moment.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BranchGateway> branchGatewayProvider;

  private final Provider<ProductsGateway> productsGatewayProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AddBranchProductsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BranchGateway> branchGatewayProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.branchGatewayProvider = branchGatewayProvider;
    this.productsGatewayProvider = productsGatewayProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AddBranchProductsViewModel get() {
    // Arguments follow the view model's constructor order: application, branch gateway, products
    // gateway, presenter, then the IO dispatcher.
    return newInstance(applicationProvider.get(), branchGatewayProvider.get(), productsGatewayProvider.get(), currentBranchPresenterProvider.get(), ioDispatcherProvider.get());
  }

  public static AddBranchProductsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<BranchGateway> branchGatewayProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Each call builds a new factory and does not cache one.
    return new AddBranchProductsViewModel_Factory(applicationProvider, branchGatewayProvider, productsGatewayProvider, currentBranchPresenterProvider, ioDispatcherProvider);
  }

  public static AddBranchProductsViewModel newInstance(Application application,
      BranchGateway branchGateway, ProductsGateway productsGateway,
      CurrentBranchPresenter currentBranchPresenter, CoroutineDispatcher ioDispatcher) {
    // Returns a new view model on every call; nothing here keeps or reuses an instance.
    return new AddBranchProductsViewModel(application, branchGateway, productsGateway, currentBranchPresenter, ioDispatcher);
  }
}
