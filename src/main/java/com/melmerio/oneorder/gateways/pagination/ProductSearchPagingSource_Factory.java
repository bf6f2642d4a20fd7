/*
 * Builds ProductSearchPagingSource objects from a products gateway provider plus search text, cart
 * id and branch id providers. Each get() reads every provider once, and newInstance passes the
 * values on to the paging source constructor.
 */
package com.melmerio.oneorder.gateways.pagination;

import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSearchPagingSource_Factory implements Factory<ProductSearchPagingSource> {
  private final Provider<ProductsGateway> productsGatewayProvider;

  private final Provider<String> searchTextProvider;

  private final Provider<String> cartIdProvider;

  private final Provider<String> branchIdProvider;

  public ProductSearchPagingSource_Factory(Provider<ProductsGateway> productsGatewayProvider,
      Provider<String> searchTextProvider, Provider<String> cartIdProvider,
      Provider<String> branchIdProvider) {
    this.productsGatewayProvider = productsGatewayProvider;
    this.searchTextProvider = searchTextProvider;
    this.cartIdProvider = cartIdProvider;
    this.branchIdProvider = branchIdProvider;
  }

  @Override
  public ProductSearchPagingSource get() {
    // The three String values are distinguished only by position, with cart id before branch id,
    // the reverse of ProductPagingSource_Factory's order. A swapped argument still compiles but
    // hands the paging source the wrong identifiers.
    return newInstance(productsGatewayProvider.get(), searchTextProvider.get(), cartIdProvider.get(), branchIdProvider.get());
  }

  /**
   * create only wraps the constructor. No provider is read until get() runs, so a provider whose
   * value is not yet available does no harm at this point.
   */
  public static ProductSearchPagingSource_Factory create(
      Provider<ProductsGateway> productsGatewayProvider, Provider<String> searchTextProvider,
      Provider<String> cartIdProvider, Provider<String> branchIdProvider) {
    return new ProductSearchPagingSource_Factory(productsGatewayProvider, searchTextProvider, cartIdProvider, branchIdProvider);
  }

  public static ProductSearchPagingSource newInstance(ProductsGateway productsGateway,
      String searchText, String cartId, String branchId) {
    return new ProductSearchPagingSource(productsGateway, searchText, cartId, branchId);
  }
}
