/*
 * Builds OrderStatusViewModel instances for Dagger from eight providers: the application,
 * authentication, cart, orders and branch gateways, a coroutine dispatcher, the current branch
 * presenter and a preferences helper. Unlike CartViewModel_Factory, it takes a BranchGateway and
 * no EventLogger, and its parameters come in a different order. The providers are held for the
 * factory's lifetime. Each get() resolves all eight and passes them to newInstance, which is the
 * only place that calls the OrderStatusViewModel constructor.
 */
package com.melmerio.oneorder.ui.checkout.checkoutfinished;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.BranchGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.CartGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.OrdersGateway;
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OrderStatusViewModel_Factory implements Factory<OrderStatusViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CartGateway> cartGatewayProvider;

  private final Provider<OrdersGateway> ordersGatewayProvider;

  private final Provider<BranchGateway> branchGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<IPreferencesHelper> iPreferencesHelperProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get(). Authentication
   * comes second here, not sixth as in CartViewModel_Factory, and the dispatcher comes sixth, not
   * second.
   */
  public OrderStatusViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CartGateway> cartGatewayProvider, Provider<OrdersGateway> ordersGatewayProvider,
      Provider<BranchGateway> branchGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<IPreferencesHelper> iPreferencesHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.cartGatewayProvider = cartGatewayProvider;
    this.ordersGatewayProvider = ordersGatewayProvider;
    this.branchGatewayProvider = branchGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.iPreferencesHelperProvider = iPreferencesHelperProvider;
  }

  /**
   * Resolves every provider again on each call, in argument order: application, authentication,
   * cart, orders, branch, dispatcher, branch presenter, preferences. If any provider throws,
   * creation stops before the view model exists. Caching is left to the providers' own scoping.
   */
  @Override
  public OrderStatusViewModel get() {
    return newInstance(applicationProvider.get(), authenticationGatewayProvider.get(), cartGatewayProvider.get(), ordersGatewayProvider.get(), branchGatewayProvider.get(), ioDispatcherProvider.get(), currentBranchPresenterProvider.get(), iPreferencesHelperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the same eight providers in
   * the same order.
   */
  public static OrderStatusViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CartGateway> cartGatewayProvider, Provider<OrdersGateway> ordersGatewayProvider,
      Provider<BranchGateway> branchGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<IPreferencesHelper> iPreferencesHelperProvider) {
    return new OrderStatusViewModel_Factory(applicationProvider, authenticationGatewayProvider, cartGatewayProvider, ordersGatewayProvider, branchGatewayProvider, ioDispatcherProvider, currentBranchPresenterProvider, iPreferencesHelperProvider);
  }

  /**
   * Creates the view model directly from values that are already resolved, with no providers
   * involved. Arguments pass through unchanged in the order they arrive, so any constructor change
   * must be mirrored here, in get() and in create().
   */
  public static OrderStatusViewModel newInstance(Application application,
      AuthenticationGateway authenticationGateway, CartGateway cartGateway,
      OrdersGateway ordersGateway, BranchGateway branchGateway, CoroutineDispatcher ioDispatcher,
      CurrentBranchPresenter currentBranchPresenter, IPreferencesHelper iPreferencesHelper) {
    return new OrderStatusViewModel(application, authenticationGateway, cartGateway, ordersGateway, branchGateway, ioDispatcher, currentBranchPresenter, iPreferencesHelper);
  }
}
