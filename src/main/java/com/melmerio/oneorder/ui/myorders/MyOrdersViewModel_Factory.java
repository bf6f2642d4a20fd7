/*
 * Builds MyOrdersViewModel instances for Dagger. The factory holds seven providers from
 * construction, and each get() call asks every provider for a value and passes the values, in a
 * fixed order, to newInstance, which calls the view model's constructor. create is the static
 * entry point that wraps the providers, and newInstance can also be called directly with values
 * already resolved. Nothing is cached here, so every get() yields a new view model; whether its
 * dependencies are shared depends on how each provider is scoped.
 */
package com.melmerio.oneorder.ui.myorders;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.CartGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.OrdersGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MyOrdersViewModel_Factory implements Factory<MyOrdersViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the dispatcher passed to the view model's ioDispatcher parameter; which dispatcher
   * that is depends on the binding that feeds this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OrdersGateway> ordersGatewayProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<CartGateway> cartGatewayProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<BranchGateway> branchGatewayProvider;

  public MyOrdersViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OrdersGateway> ordersGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<CartGateway> cartGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<BranchGateway> branchGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.ordersGatewayProvider = ordersGatewayProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.cartGatewayProvider = cartGatewayProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.branchGatewayProvider = branchGatewayProvider;
  }

  @Override
  public MyOrdersViewModel get() {
    // Providers are resolved here, not at construction, so a missing or failing binding shows up
    // only when a view model is requested; the argument order must match newInstance's parameter
    // list exactly.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), ordersGatewayProvider.get(), currentBranchPresenterProvider.get(), cartGatewayProvider.get(), authenticationGatewayProvider.get(), branchGatewayProvider.get());
  }

  public static MyOrdersViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OrdersGateway> ordersGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<CartGateway> cartGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<BranchGateway> branchGatewayProvider) {
    return new MyOrdersViewModel_Factory(applicationProvider, ioDispatcherProvider, ordersGatewayProvider, currentBranchPresenterProvider, cartGatewayProvider, authenticationGatewayProvider, branchGatewayProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no null checks, so a null given here
   * reaches MyOrdersViewModel unchanged.
   */
  public static MyOrdersViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, OrdersGateway ordersGateway,
      CurrentBranchPresenter currentBranchPresenter, CartGateway cartGateway,
      AuthenticationGateway authenticationGateway, BranchGateway branchGateway) {
    return new MyOrdersViewModel(application, ioDispatcher, ordersGateway, currentBranchPresenter, cartGateway, authenticationGateway, branchGateway);
  }
}
