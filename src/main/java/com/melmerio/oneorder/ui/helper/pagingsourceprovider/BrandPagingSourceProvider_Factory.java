/*
 * Builds BrandPagingSourceProvider objects for dependency injection. The constructor or create
 * stores four providers. Each get call pulls one fresh value from every provider and passes them
 * to newInstance, which calls the BrandPagingSourceProvider constructor. No instance is cached, so
 * every get returns a new object.
 */
package com.melmerio.oneorder.ui.helper.pagingsourceprovider;

import com.melmerio.oneorder.gateways.gateways.interfaces.BrandGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandPagingSourceProvider_Factory implements Factory<BrandPagingSourceProvider> {
  private final Provider<BrandGateway> brandGatewayProvider;

  /**
   * Three providers share the type Provider<String>, so only their position tells them apart.
   * Swapping categoryId, searchText and branchId anywhere in this class would still compile but
   * would pass the wrong values.
   */
  private final Provider<String> categoryIdProvider;

  private final Provider<String> searchTextProvider;

  private final Provider<String> branchIdProvider;

  public BrandPagingSourceProvider_Factory(Provider<BrandGateway> brandGatewayProvider,
      Provider<String> categoryIdProvider, Provider<String> searchTextProvider,
      Provider<String> branchIdProvider) {
    this.brandGatewayProvider = brandGatewayProvider;
    this.categoryIdProvider = categoryIdProvider;
    this.searchTextProvider = searchTextProvider;
    this.branchIdProvider = branchIdProvider;
  }

  @Override
  public BrandPagingSourceProvider get() {
    return newInstance(brandGatewayProvider.get(), categoryIdProvider.get(), searchTextProvider.get(), branchIdProvider.get());
  }

  public static BrandPagingSourceProvider_Factory create(
      Provider<BrandGateway> brandGatewayProvider, Provider<String> categoryIdProvider,
      Provider<String> searchTextProvider, Provider<String> branchIdProvider) {
    return new BrandPagingSourceProvider_Factory(brandGatewayProvider, categoryIdProvider, searchTextProvider, branchIdProvider);
  }

  public static BrandPagingSourceProvider newInstance(BrandGateway brandGateway, String categoryId,
      String searchText, String branchId) {
    return new BrandPagingSourceProvider(brandGateway, categoryId, searchText, branchId);
  }
}
