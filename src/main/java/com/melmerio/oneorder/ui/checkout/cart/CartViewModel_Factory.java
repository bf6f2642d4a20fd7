/*
 * Builds CartViewModel instances for Dagger from eight providers: the application, a coroutine
 * dispatcher, cart, orders and authentication gateways, the current branch presenter, an event
 * logger and a preferences helper. The providers are fixed at construction and shared by all later
 * get() calls. Each get() resolves all eight and hands them to newInstance, which is the only
 * place that calls the CartViewModel constructor.
 */
package com.melmerio.oneorder.ui.checkout.cart;

import android.app.Application;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.CartGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.OrdersGateway;
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CartGateway> cartGatewayProvider;

  private final Provider<OrdersGateway> ordersGatewayProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<IPreferencesHelper> iPreferencesHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get(). The
   * parameter order here matches create() and newInstance.
   */
  public CartViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CartGateway> cartGatewayProvider, Provider<OrdersGateway> ordersGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<IPreferencesHelper> iPreferencesHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.cartGatewayProvider = cartGatewayProvider;
    this.ordersGatewayProvider = ordersGatewayProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.iPreferencesHelperProvider = iPreferencesHelperProvider;
  }

  /**
   * Resolves every provider again on each call, in argument order: application, dispatcher, cart,
   * orders, branch presenter, authentication, event logger, preferences. If any provider throws,
   * creation stops before the view model exists.
   */
  @Override
  public CartViewModel get() {
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), cartGatewayProvider.get(), ordersGatewayProvider.get(), currentBranchPresenterProvider.get(), authenticationGatewayProvider.get(), eventLoggerProvider.get(), iPreferencesHelperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the same eight providers in
   * the same order.
   */
  public static CartViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CartGateway> cartGatewayProvider, Provider<OrdersGateway> ordersGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<IPreferencesHelper> iPreferencesHelperProvider) {
    return new CartViewModel_Factory(applicationProvider, ioDispatcherProvider, cartGatewayProvider, ordersGatewayProvider, currentBranchPresenterProvider, authenticationGatewayProvider, eventLoggerProvider, iPreferencesHelperProvider);
  }

  /**
   * Creates the view model directly from values that are already resolved, with no providers
   * involved. Arguments pass through in the order they arrive. That order differs from
   * OrderStatusViewModel_Factory's, so the two cannot be swapped by position.
   */
  public static CartViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, CartGateway cartGateway, OrdersGateway ordersGateway,
      CurrentBranchPresenter currentBranchPresenter, AuthenticationGateway authenticationGateway,
      EventLogger eventLogger, IPreferencesHelper iPreferencesHelper) {
    return new CartViewModel(application, ioDispatcher, cartGateway, ordersGateway, currentBranchPresenter, authenticationGateway, eventLogger, iPreferencesHelper);
  }
}
