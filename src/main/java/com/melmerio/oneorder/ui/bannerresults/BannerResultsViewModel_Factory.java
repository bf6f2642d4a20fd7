/*
 * Builds BannerResultsViewModel instances for Dagger from seven providers stored in fields. Each
 * get resolves one value from every provider and forwards them to newInstance, which runs the
 * BannerResultsViewModel constructor, so each get yields a new view model. create is a static
 * alternative to the constructor, and newInstance accepts ready-made dependencies without
 * providers.
 */
package com.melmerio.oneorder.ui.bannerresults;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.BrandGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.CollectionGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BannerResultsViewModel_Factory implements Factory<BannerResultsViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * The dispatcher is resolved on each get call like every other dependency, so the view model
   * receives whatever instance the binding supplies at that moment.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<ProductsGateway> productsGatewayProvider;

  private final Provider<CollectionGateway> collectionGatewayProvider;

  private final Provider<BrandGateway> brandGatewayProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  /**
   * Only stores the providers and resolves nothing until get is called, so building the factory
   * triggers no dependency creation.
   */
  public BannerResultsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<CollectionGateway> collectionGatewayProvider,
      Provider<BrandGateway> brandGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.productsGatewayProvider = productsGatewayProvider;
    this.collectionGatewayProvider = collectionGatewayProvider;
    this.brandGatewayProvider = brandGatewayProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
  }

  @Override
  public BannerResultsViewModel get() {
    // Resolves each of the seven providers once per call and passes the results by position in
    // BannerResultsViewModel's constructor order. Any constructor change must be mirrored in the
    // fields, the constructor, create and newInstance.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), authenticationGatewayProvider.get(), productsGatewayProvider.get(), collectionGatewayProvider.get(), brandGatewayProvider.get(), currentBranchPresenterProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a shared one; the arguments go to the
   * constructor in the same order.
   */
  public static BannerResultsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<CollectionGateway> collectionGatewayProvider,
      Provider<BrandGateway> brandGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    return new BannerResultsViewModel_Factory(applicationProvider, ioDispatcherProvider, authenticationGatewayProvider, productsGatewayProvider, collectionGatewayProvider, brandGatewayProvider, currentBranchPresenterProvider);
  }

  /**
   * Holds the single constructor call that get delegates to, and lets callers build the view model
   * from already-resolved objects.
   */
  public static BannerResultsViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, AuthenticationGateway authenticationGateway,
      ProductsGateway productsGateway, CollectionGateway collectionGateway,
      BrandGateway brandGateway, CurrentBranchPresenter currentBranchPresenter) {
    return new BannerResultsViewModel(application, ioDispatcher, authenticationGateway, productsGateway, collectionGateway, brandGateway, currentBranchPresenter);
  }
}
