/*
 * Builds SelectDateViewModel instances for Dagger. The constructor stores eight providers, and
 * each get() call resolves every provider once and passes the values to newInstance, which calls
 * the view model's constructor. The static create() method wraps a set of providers in a new
 * factory. newInstance can also be called directly with ready objects. Nothing is cached here, so
 * each get() returns a new view model, and whether two view models share a gateway depends only on
 * how the passed providers are scoped.
 */
package com.melmerio.oneorder.ui.checkout.dateselection;

import android.app.Application;

import com.melmerio.oneorder.gateways.eventlogger.EventLogger;
import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.CartGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.PaymentGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.SettingsGateway;
import com.melmerio.oneorder.ui.helper.branch.CurrentBranchPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SelectDateViewModel_Factory implements Factory<SelectDateViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<PaymentGateway> paymentGatewayProvider;

  private final Provider<SettingsGateway> settingsGatewayProvider;

  private final Provider<CurrentBranchPresenter> currentBranchPresenterProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CartGateway> cartGatewayProvider;

  /**
   * Only stores the providers. No dependency is created until get() is called, so building the
   * factory has no side effects on the graph.
   */
  public SelectDateViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<PaymentGateway> paymentGatewayProvider,
      Provider<SettingsGateway> settingsGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CartGateway> cartGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.paymentGatewayProvider = paymentGatewayProvider;
    this.settingsGatewayProvider = settingsGatewayProvider;
    this.currentBranchPresenterProvider = currentBranchPresenterProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.cartGatewayProvider = cartGatewayProvider;
  }

  @Override
  public SelectDateViewModel get() {
    // The arguments follow newInstance's parameter order. All eight types differ, so a reordering
    // fails to compile rather than silently swapping dependencies. Providers are called left to
    // right, and an exception from any of them aborts construction before the view model exists.
    return newInstance(applicationProvider.get(), authenticationGatewayProvider.get(), paymentGatewayProvider.get(), settingsGatewayProvider.get(), currentBranchPresenterProvider.get(), ioDispatcherProvider.get(), eventLoggerProvider.get(), cartGatewayProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory, with the same argument
   * order as the constructor.
   */
  public static SelectDateViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<PaymentGateway> paymentGatewayProvider,
      Provider<SettingsGateway> settingsGatewayProvider,
      Provider<CurrentBranchPresenter> currentBranchPresenterProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CartGateway> cartGatewayProvider) {
    return new SelectDateViewModel_Factory(applicationProvider, authenticationGatewayProvider, paymentGatewayProvider, settingsGatewayProvider, currentBranchPresenterProvider, ioDispatcherProvider, eventLoggerProvider, cartGatewayProvider);
  }

  /**
   * This is the only call to SelectDateViewModel's constructor. If that constructor's parameters
   * change, this signature, get(), create(), the constructor and the fields must all change
   * together.
   */
  public static SelectDateViewModel newInstance(Application application,
      AuthenticationGateway authenticationGateway, PaymentGateway paymentGateway,
      SettingsGateway settingsGateway, CurrentBranchPresenter currentBranchPresenter,
      CoroutineDispatcher ioDispatcher, EventLogger eventLogger, CartGateway cartGateway) {
    return new SelectDateViewModel(application, authenticationGateway, paymentGateway, settingsGateway, currentBranchPresenter, ioDispatcher, eventLogger, cartGateway);
  }
}
