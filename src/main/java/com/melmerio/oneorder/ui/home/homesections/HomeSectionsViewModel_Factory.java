/*
 * Builds HomeSectionsViewModel instances from eight providers, one per constructor argument. The
 * providers are stored when the factory is built, and each get() call pulls one value from every
 * provider and passes them to newInstance, which calls the view model constructor. The static
 * create method is an alternative to the constructor, and newInstance serves callers that already
 * hold the arguments. The argument order in get(), newInstance and the HomeSectionsViewModel
 * constructor must stay aligned.
 */
package com.melmerio.oneorder.ui.home.homesections;

import android.app.Application;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.CollectionGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.TipsGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeSectionsViewModel_Factory implements Factory<HomeSectionsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProductsGateway> productsGatewayProvider;

  private final Provider<CollectionGateway> collectionGatewayProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<TipsGateway> tipsGatewayProvider;

  /**
   * The provider decides which dispatcher instance the view model receives as ioDispatcher; this
   * class does not choose one.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Only stores the providers and never calls them here, so no dependency is created until get()
   * runs.
   */
  public HomeSectionsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<CollectionGateway> collectionGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<TipsGateway> tipsGatewayProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.productsGatewayProvider = productsGatewayProvider;
    this.collectionGatewayProvider = collectionGatewayProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.tipsGatewayProvider = tipsGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Returns a new view model on every call because nothing is cached here, so two calls give two
   * instances. Each provider's get() runs once per call, in constructor-argument order. Whether
   * those dependencies are shared between view models depends on each provider, not on this
   * factory.
   */
  @Override
  public HomeSectionsViewModel get() {
    return newInstance(applicationProvider.get(), productsGatewayProvider.get(), collectionGatewayProvider.get(), authenticationGatewayProvider.get(), tipsGatewayProvider.get(), ioDispatcherProvider.get(), currentBranchPresenterProvider.get(), eventLoggerProvider.get());
  }

  /**
   * Does the same as the constructor and performs no checks, so a null provider only fails later,
   * when get() dereferences it.
   */
  public static HomeSectionsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProductsGateway> productsGatewayProvider,
      Provider<CollectionGateway> collectionGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<TipsGateway> tipsGatewayProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new HomeSectionsViewModel_Factory(applicationProvider, productsGatewayProvider, collectionGatewayProvider, authenticationGatewayProvider, tipsGatewayProvider, ioDispatcherProvider, currentBranchPresenterProvider, eventLoggerProvider);
  }

  /**
   * Builds the view model directly from ready values without touching the providers; get() goes
   * through here, so both paths share one constructor call.
   */
  public static HomeSectionsViewModel newInstance(Application application,
      ProductsGateway productsGateway, CollectionGateway collectionGateway,
      AuthenticationGateway authenticationGateway, TipsGateway tipsGateway,
      CoroutineDispatcher ioDispatcher, CurrentBranchPresenter currentBranchPresenter,
      EventLogger eventLogger) {
    return new HomeSectionsViewModel(application, productsGateway, collectionGateway, authenticationGateway, tipsGateway, ioDispatcher, currentBranchPresenter, eventLogger);
  }
}
