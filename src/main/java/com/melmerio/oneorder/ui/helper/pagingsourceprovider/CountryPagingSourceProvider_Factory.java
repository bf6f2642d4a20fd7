/*
 * Builds CountryPagingSourceProvider objects. On every call, get reads the gateway, the category
 * id and the search text from their providers and hands them to newInstance, so each call returns
 * a new object built from freshly fetched values.
 */
package com.melmerio.oneorder.ui.helper.pagingsourceprovider;

import com.melmerio.oneorder.gateways.gateways.interfaces.CountryGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryPagingSourceProvider_Factory implements Factory<CountryPagingSourceProvider> {
  private final Provider<CountryGateway> countryGatewayProvider;

  /**
   * Both String providers have the same type, so argument order is the only thing that keeps
   * category id and search text apart in get, create and newInstance.
   */
  private final Provider<String> categoryIdProvider;

  private final Provider<String> searchTextProvider;

  public CountryPagingSourceProvider_Factory(Provider<CountryGateway> countryGatewayProvider,
      Provider<String> categoryIdProvider, Provider<String> searchTextProvider) {
    this.countryGatewayProvider = countryGatewayProvider;
    this.categoryIdProvider = categoryIdProvider;
    this.searchTextProvider = searchTextProvider;
  }

  @Override
  public CountryPagingSourceProvider get() {
    return newInstance(countryGatewayProvider.get(), categoryIdProvider.get(), searchTextProvider.get());
  }

  public static CountryPagingSourceProvider_Factory create(
      Provider<CountryGateway> countryGatewayProvider, Provider<String> categoryIdProvider,
      Provider<String> searchTextProvider) {
    return new CountryPagingSourceProvider_Factory(countryGatewayProvider, categoryIdProvider, searchTextProvider);
  }

  public static CountryPagingSourceProvider newInstance(CountryGateway countryGateway,
      String categoryId, String searchText) {
    return new CountryPagingSourceProvider(countryGateway, categoryId, searchText);
  }
}
