/*
 * Builds AllOrdersViewModel instances for Dagger from four providers: the application, an IO
 * coroutine dispatcher, the orders gateway and the current-branch presenter. The factory stores
 * providers rather than resolved values, so each get call asks every provider again and constructs
 * a new view model. newInstance is the single construction path, used by get and open to callers
 * that already hold the four values.
 */
package com.melmerio.oneorder.ui.reports.allorders;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.OrdersGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AllOrdersViewModel_Factory implements Factory<AllOrdersViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OrdersGateway> ordersGatewayProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  public AllOrdersViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OrdersGateway> ordersGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.ordersGatewayProvider = ordersGatewayProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
  }

  // Resolves the providers in the view model's constructor-argument order. Whether each resolved
  // object is shared or new depends on how that provider is scoped.
  @Override
  public AllOrdersViewModel get() {
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), ordersGatewayProvider.get(), currentBranchPresenterProvider.get());
  }

  // Only wraps the providers, so nothing is resolved until get is called.
  public static AllOrdersViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OrdersGateway> ordersGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider) {
    return new AllOrdersViewModel_Factory(applicationProvider, ioDispatcherProvider, ordersGatewayProvider, currentBranchPresenterProvider);
  }

  public static AllOrdersViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, OrdersGateway ordersGateway,
      CurrentBranchPresenter currentBranchPresenter) {
    return new AllOrdersViewModel(application, ioDispatcher, ordersGateway, currentBranchPresenter);
  }
}
