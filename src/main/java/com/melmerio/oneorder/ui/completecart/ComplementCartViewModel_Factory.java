/*
 * Builds ComplementCartViewModel instances for Dagger from seven providers held in final fields.
 * The constructor and the static create() only store the providers, so no dependency is resolved
 * when the factory is built. Each get() call resolves all seven providers and hands the results to
 * newInstance(), which calls the view model constructor. A new view model is built on every call.
 */
package com.melmerio.oneorder.ui.completecart;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.CollectionGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ComplementCartViewModel_Factory implements Factory<ComplementCartViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProductsGateway> productsGatewayProvider;

  private final Provider<CollectionGateway> collectionGatewayProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<TipsGateway> tipsGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  /**
   * Takes providers rather than values so that building the dependencies is put off until get()
   * and happens again for each view model.
   */
  public ComplementCartViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<CollectionGateway> collectionGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<TipsGateway> tipsGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    this.applicationProvider = applicationProvider;
    this.productsGatewayProvider = productsGatewayProvider;
    this.collectionGatewayProvider = collectionGatewayProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.tipsGatewayProvider = tipsGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
  }

  @Override
  public ComplementCartViewModel get() {
    // Each provider is queried once per call, in the same order as the parameters of newInstance()
    // and the view model constructor. Any new order must be kept in all three places, because the
    // arguments are matched by position. Whether two view models share a gateway, dispatcher or
    // presenter depends on how each provider is bound, not on this factory.
    return newInstance(applicationProvider.get(), productsGatewayProvider.get(), collectionGatewayProvider.get(), authenticationGatewayProvider.get(), tipsGatewayProvider.get(), ioDispatcherProvider.get(), currentBranchPresenterProvider.get());
  }

  /**
   * Same effect as calling the constructor; every call returns a new factory and nothing is
   * cached.
   */
  public static ComplementCartViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<CollectionGateway> collectionGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<TipsGateway> tipsGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    return new ComplementCartViewModel_Factory(applicationProvider, productsGatewayProvider, collectionGatewayProvider, authenticationGatewayProvider, tipsGatewayProvider, ioDispatcherProvider, currentBranchPresenterProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without going through the
   * providers, and passes the arguments straight on in their order.
   */
  public static ComplementCartViewModel newInstance(Application application,
      ProductsGateway productsGateway, CollectionGateway collectionGateway,
      AuthenticationGateway authenticationGateway, TipsGateway tipsGateway,
      CoroutineDispatcher ioDispatcher, CurrentBranchPresenter currentBranchPresenter) {
    return new ComplementCartViewModel(application, productsGateway, collectionGateway, authenticationGateway, tipsGateway, ioDispatcher, currentBranchPresenter);
  }
}
