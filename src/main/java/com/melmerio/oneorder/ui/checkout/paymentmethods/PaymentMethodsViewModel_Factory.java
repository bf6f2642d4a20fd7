/*
 * Builds PaymentMethodsViewModel instances for Dagger. The constructor stores four providers. Each
 * get() call resolves all of them and hands the application, payment gateway, authentication
 * gateway and I/O dispatcher to newInstance, which invokes the view model's constructor. create()
 * is the static wrapper around the constructor, and since nothing is cached, every get() returns a
 * new view model.
 */
package com.melmerio.oneorder.ui.checkout.paymentmethods;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.AuthenticationGateway;
import com.melmerio.oneorder.gateways.gateways.interfaces.PaymentGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PaymentGateway> paymentGatewayProvider;

  private final Provider<AuthenticationGateway> authenticationGatewayProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PaymentMethodsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PaymentGateway> paymentGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.paymentGatewayProvider = paymentGatewayProvider;
    this.authenticationGatewayProvider = authenticationGatewayProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    // The payment gateway precedes the authentication gateway here, which is the reverse of
    // SelectDateViewModel. All four types differ, so a wrong order would not compile.
    return newInstance(applicationProvider.get(), paymentGatewayProvider.get(), authenticationGatewayProvider.get(), ioDispatcherProvider.get());
  }

  public static PaymentMethodsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PaymentGateway> paymentGatewayProvider,
      Provider<AuthenticationGateway> authenticationGatewayProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PaymentMethodsViewModel_Factory(applicationProvider, paymentGatewayProvider, authenticationGatewayProvider, ioDispatcherProvider);
  }

  /**
   * This is the sole call to PaymentMethodsViewModel's constructor. A change to its parameters
   * requires matching changes to this method, get(), create(), the constructor and the fields.
   */
  public static PaymentMethodsViewModel newInstance(Application application,
      PaymentGateway paymentGateway, AuthenticationGateway authenticationGateway,
      CoroutineDispatcher ioDispatcher) {
    return new PaymentMethodsViewModel(application, paymentGateway, authenticationGateway, ioDispatcher);
  }
}
