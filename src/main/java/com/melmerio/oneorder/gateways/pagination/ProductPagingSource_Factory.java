/*
 * Builds ProductPagingSource objects from a products gateway provider and four String providers.
 * Each get() reads all five providers once and feeds the values through newInstance to the paging
 * source constructor, so every call makes a new, independent source.
 */
package com.melmerio.oneorder.gateways.pagination;

import com.melmerio.oneorder.gateways.gateways.interfaces.ProductsGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPagingSource_Factory implements Factory<ProductPagingSource> {
  private final Provider<ProductsGateway> productsGatewayProvider;

  private final Provider<String> searchTextProvider;

  private final Provider<String> categoryIdProvider;

  private final Provider<String> branchIdProvider;

  private final Provider<String> cartIdProvider;

  public ProductPagingSource_Factory(Provider<ProductsGateway> productsGatewayProvider,
      Provider<String> searchTextProvider, Provider<String> categoryIdProvider,
      Provider<String> branchIdProvider, Provider<String> cartIdProvider) {
    this.productsGatewayProvider = productsGatewayProvider;
    this.searchTextProvider = searchTextProvider;
    this.categoryIdProvider = categoryIdProvider;
    this.branchIdProvider = branchIdProvider;
    this.cartIdProvider = cartIdProvider;
  }

  @Override
  public ProductPagingSource get() {
    // With four same-typed String inputs, the compiler cannot catch a mix-up. The order here must
    // match newInstance: search text, category id, branch id, then cart id.
    return newInstance(productsGatewayProvider.get(), searchTextProvider.get(), categoryIdProvider.get(), branchIdProvider.get(), cartIdProvider.get());
  }

  public static ProductPagingSource_Factory create(
      Provider<ProductsGateway> productsGatewayProvider, Provider<String> searchTextProvider,
      Provider<String> categoryIdProvider, Provider<String> branchIdProvider,
      Provider<String> cartIdProvider) {
    return new ProductPagingSource_Factory(productsGatewayProvider, searchTextProvider, categoryIdProvider, branchIdProvider, cartIdProvider);
  }

  /**
   * Here branch id comes before cart id, the reverse of ProductSearchPagingSource_Factory. Code
   * that switches between the two factories must reorder its arguments, or the ids are silently
   * exchanged.
   */
  public static ProductPagingSource newInstance(ProductsGateway productsGateway, String searchText,
      String categoryId, String branchId, String cartId) {
    return new ProductPagingSource(productsGateway, searchText, categoryId, branchId, cartId);
  }
}
