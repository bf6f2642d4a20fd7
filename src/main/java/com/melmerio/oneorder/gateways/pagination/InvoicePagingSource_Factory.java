/*
 * Builds InvoicePagingSource objects from an invoice gateway provider and two String providers
 * kept in fields. Each get() reads all three once and sends the values through newInstance to the
 * paging source constructor, so every call yields a new source.
 */
package com.melmerio.oneorder.gateways.pagination;

import com.melmerio.oneorder.gateways.gateways.interfaces.InvoiceGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoicePagingSource_Factory implements Factory<InvoicePagingSource> {
  private final Provider<InvoiceGateway> invoiceGatewayProvider;

  private final Provider<String> settlementIdProvider;

  private final Provider<String> typeProvider;

  public InvoicePagingSource_Factory(Provider<InvoiceGateway> invoiceGatewayProvider,
      Provider<String> settlementIdProvider, Provider<String> typeProvider) {
    this.invoiceGatewayProvider = invoiceGatewayProvider;
    this.settlementIdProvider = settlementIdProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public InvoicePagingSource get() {
    // The settlement id and type are both Strings, so only their order here keeps them apart.
    // Swapping them still compiles but passes the type in as the settlement id.
    return newInstance(invoiceGatewayProvider.get(), settlementIdProvider.get(), typeProvider.get());
  }

  /**
   * Static equivalent of the constructor. It only stores the providers and reads none of them
   * until get() runs.
   */
  public static InvoicePagingSource_Factory create(Provider<InvoiceGateway> invoiceGatewayProvider,
      Provider<String> settlementIdProvider, Provider<String> typeProvider) {
    return new InvoicePagingSource_Factory(invoiceGatewayProvider, settlementIdProvider, typeProvider);
  }

  public static InvoicePagingSource newInstance(InvoiceGateway invoiceGateway,
      String settlementId, String type) {
    return new InvoicePagingSource(invoiceGateway, settlementId, type);
  }
}
