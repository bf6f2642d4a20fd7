/*
 * Builds CustomerPaymentsPagingSource objects for Dagger. The constructor stores a payment gateway
 * provider and a customer id provider, and each get() reads both and passes the values through
 * newInstance to the paging source constructor.
 */
package com.melmerio.oneorder.gateways.pagination;

import com.melmerio.oneorder.gateways.gateways.interfaces.PaymentGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerPaymentsPagingSource_Factory implements Factory<CustomerPaymentsPagingSource> {
  private final Provider<PaymentGateway> paymentGatewayProvider;

  private final Provider<String> customerIdProvider;

  public CustomerPaymentsPagingSource_Factory(Provider<PaymentGateway> paymentGatewayProvider,
      Provider<String> customerIdProvider) {
    this.paymentGatewayProvider = paymentGatewayProvider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public CustomerPaymentsPagingSource get() {
    // Nothing is cached here. Each call reads the gateway and then the customer id again, so it
    // returns a new paging source built from whatever the providers yield at that moment.
    return newInstance(paymentGatewayProvider.get(), customerIdProvider.get());
  }

  public static CustomerPaymentsPagingSource_Factory create(
      Provider<PaymentGateway> paymentGatewayProvider, Provider<String> customerIdProvider) {
    return new CustomerPaymentsPagingSource_Factory(paymentGatewayProvider, customerIdProvider);
  }

  public static CustomerPaymentsPagingSource newInstance(PaymentGateway paymentGateway,
      String customerId) {
    return new CustomerPaymentsPagingSource(paymentGateway, customerId);
  }
}
