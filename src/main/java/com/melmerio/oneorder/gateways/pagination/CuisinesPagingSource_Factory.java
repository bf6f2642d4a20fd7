/*
 * Builds CuisinesPagingSource objects from a cuisines gateway and a search text, both read from
 * their providers on each get(). No filtering or checks happen here, so any search text, including
 * null or empty, reaches the source unchanged.
 */
package com.melmerio.oneorder.gateways.pagination;

import com.melmerio.oneorder.gateways.gateways.interfaces.CuisinesGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CuisinesPagingSource_Factory implements Factory<CuisinesPagingSource> {
  private final Provider<CuisinesGateway> cuisinesGatewayProvider;

  private final Provider<String> searchTextProvider;

  public CuisinesPagingSource_Factory(Provider<CuisinesGateway> cuisinesGatewayProvider,
      Provider<String> searchTextProvider) {
    this.cuisinesGatewayProvider = cuisinesGatewayProvider;
    this.searchTextProvider = searchTextProvider;
  }

  @Override
  public CuisinesPagingSource get() {
    return newInstance(cuisinesGatewayProvider.get(), searchTextProvider.get());
  }

  /**
   * Wraps the two providers without calling them; they are first read when get() runs.
   */
  public static CuisinesPagingSource_Factory create(
      Provider<CuisinesGateway> cuisinesGatewayProvider, Provider<String> searchTextProvider) {
    return new CuisinesPagingSource_Factory(cuisinesGatewayProvider, searchTextProvider);
  }

  public static CuisinesPagingSource newInstance(CuisinesGateway cuisinesGateway,
      String searchText) {
    return new CuisinesPagingSource(cuisinesGateway, searchText);
  }
}
