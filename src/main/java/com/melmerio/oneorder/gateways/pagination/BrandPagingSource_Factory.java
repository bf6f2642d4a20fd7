/*
 * Builds BrandPagingSource objects from a brand gateway plus five query settings: category id,
 * search text, sort order, a promoted-only flag and branch id. Each get() reads all six providers
 * in declaration order and passes the values to newInstance, so one factory can yield sources with
 * different settings if its providers change their values.
 */
package com.melmerio.oneorder.gateways.pagination;

import com.melmerio.oneorder.gateways.gateways.interfaces.BrandGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandPagingSource_Factory implements Factory<BrandPagingSource> {
  private final Provider<BrandGateway> brandGatewayProvider;

  private final Provider<String> categoryIdProvider;

  private final Provider<String> searchTextProvider;

  private final Provider<BrandPagingSource.BrandSort> sortProvider;

  private final Provider<Boolean> filterByPromotedProvider;

  private final Provider<String> branchIdProvider;

  public BrandPagingSource_Factory(Provider<BrandGateway> brandGatewayProvider,
      Provider<String> categoryIdProvider, Provider<String> searchTextProvider,
      Provider<BrandPagingSource.BrandSort> sortProvider,
      Provider<Boolean> filterByPromotedProvider, Provider<String> branchIdProvider) {
    this.brandGatewayProvider = brandGatewayProvider;
    this.categoryIdProvider = categoryIdProvider;
    this.searchTextProvider = searchTextProvider;
    this.sortProvider = sortProvider;
    this.filterByPromotedProvider = filterByPromotedProvider;
    this.branchIdProvider = branchIdProvider;
  }

  @Override
  public BrandPagingSource get() {
    // The Boolean from filterByPromotedProvider is unboxed into newInstance's boolean parameter,
    // so a null flag throws NullPointerException before any source is built; for example, a
    // provider returning Boolean.TRUE yields filterByPromoted = true.
    return newInstance(brandGatewayProvider.get(), categoryIdProvider.get(), searchTextProvider.get(), sortProvider.get(), filterByPromotedProvider.get(), branchIdProvider.get());
  }

  public static BrandPagingSource_Factory create(Provider<BrandGateway> brandGatewayProvider,
      Provider<String> categoryIdProvider, Provider<String> searchTextProvider,
      Provider<BrandPagingSource.BrandSort> sortProvider,
      Provider<Boolean> filterByPromotedProvider, Provider<String> branchIdProvider) {
    return new BrandPagingSource_Factory(brandGatewayProvider, categoryIdProvider, searchTextProvider, sortProvider, filterByPromotedProvider, branchIdProvider);
  }

  /**
   * categoryId, searchText and branchId are all Strings, so a swap among them still compiles; keep
   * this order in step with the constructor.
   */
  public static BrandPagingSource newInstance(BrandGateway brandGateway, String categoryId,
      String searchText, BrandPagingSource.BrandSort sort, boolean filterByPromoted,
      String branchId) {
    return new BrandPagingSource(brandGateway, categoryId, searchText, sort, filterByPromoted, branchId);
  }
}
