/*
 * Builds CountryPagingSource objects from a country gateway, a category id and search text,
 * reading all three providers each time get() is called, so each call yields a new source.
 */
package com.melmerio.oneorder.gateways.pagination;

import com.melmerio.oneorder.gateways.gateways.interfaces.CountryGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryPagingSource_Factory implements Factory<CountryPagingSource> {
  private final Provider<CountryGateway> countryGatewayProvider;

  private final Provider<String> categoryIdProvider;

  private final Provider<String> searchTextProvider;

  public CountryPagingSource_Factory(Provider<CountryGateway> countryGatewayProvider,
      Provider<String> categoryIdProvider, Provider<String> searchTextProvider) {
    this.countryGatewayProvider = countryGatewayProvider;
    this.categoryIdProvider = categoryIdProvider;
    this.searchTextProvider = searchTextProvider;
  }

  @Override
  public CountryPagingSource get() {
    // categoryId comes before searchText; both are Strings, so keeping this order in step with the
    // constructor is up to the code, not the compiler.
    return newInstance(countryGatewayProvider.get(), categoryIdProvider.get(), searchTextProvider.get());
  }

  public static CountryPagingSource_Factory create(
      Provider<CountryGateway> countryGatewayProvider, Provider<String> categoryIdProvider,
      Provider<String> searchTextProvider) {
    return new CountryPagingSource_Factory(countryGatewayProvider, categoryIdProvider, searchTextProvider);
  }

  /**
   * A null category id or search text is passed on unchecked.
   */
  public static CountryPagingSource newInstance(CountryGateway countryGateway, String categoryId,
      String searchText) {
    return new CountryPagingSource(countryGateway, categoryId, searchText);
  }
}
