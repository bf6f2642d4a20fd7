/*
 * Builds PaymentsViewModel instances for Dagger from three providers: the application, a
 * CoroutineDispatcher and a PaymentGateway. The providers are stored by the constructor, or by the
 * static create. get reads each provider in that order and hands the values to newInstance, which
 * calls the view model constructor. Nothing is cached, so each get call yields a new view model.
 */
package com.melmerio.oneorder.ui.transactionshistory.payments;

import android.app.Application;

import com.melmerio.oneorder.gateways.gateways.interfaces.PaymentGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PaymentsViewModel_Factory implements Factory<PaymentsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<PaymentGateway> paymentGatewayProvider;

  public PaymentsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PaymentGateway> paymentGatewayProvider) {
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.paymentGatewayProvider = paymentGatewayProvider;
  }

  @Override
  public PaymentsViewModel get() {
    // Each call fetches all three values again rather than reusing those from an earlier call.
    return newInstance(applicationProvider.get(), ioDispatcherProvider.get(), paymentGatewayProvider.get());
  }

  public static PaymentsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PaymentGateway> paymentGatewayProvider) {
    return new PaymentsViewModel_Factory(applicationProvider, ioDispatcherProvider, paymentGatewayProvider);
  }

  /**
   * Static, so callers with ready values can build the view model directly; argument order follows
   * the constructor.
   */
  public static PaymentsViewModel newInstance(Application application,
      CoroutineDispatcher ioDispatcher, PaymentGateway paymentGateway) {
    return new PaymentsViewModel(application, ioDispatcher, paymentGateway);
  }
}
