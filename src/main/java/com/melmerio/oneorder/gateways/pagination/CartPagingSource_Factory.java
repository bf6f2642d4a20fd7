/*
 * Builds CartPagingSource objects from a cart gateway, a list of cart ids and an
 * IPreferencesHelper, reading each provider on every get(). The list is passed on by reference
 * exactly as the provider returns it, and this class makes no copy of it.
 */
package com.melmerio.oneorder.gateways.pagination;

import com.melmerio.oneorder.gateways.gateways.interfaces.CartGateway;
import com.melmerio.oneorder.gateways.storage.preferences.IPreferencesHelper;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CartPagingSource_Factory implements Factory<CartPagingSource> {
  private final Provider<CartGateway> cartGatewayProvider;

  private final Provider<List<String>> cartIdsProvider;

  private final Provider<IPreferencesHelper> iPreferencesHelperProvider;

  public CartPagingSource_Factory(Provider<CartGateway> cartGatewayProvider,
      Provider<List<String>> cartIdsProvider, Provider<IPreferencesHelper> iPreferencesHelperProvider) {
    this.cartGatewayProvider = cartGatewayProvider;
    this.cartIdsProvider = cartIdsProvider;
    this.iPreferencesHelperProvider = iPreferencesHelperProvider;
  }

  @Override
  public CartPagingSource get() {
    // Nothing here checks the cart id list for null or emptiness; an empty list reaches
    // CartPagingSource as is.
    return newInstance(cartGatewayProvider.get(), cartIdsProvider.get(), iPreferencesHelperProvider.get());
  }

  public static CartPagingSource_Factory create(Provider<CartGateway> cartGatewayProvider,
      Provider<List<String>> cartIdsProvider, Provider<IPreferencesHelper> iPreferencesHelperProvider) {
    return new CartPagingSource_Factory(cartGatewayProvider, cartIdsProvider, iPreferencesHelperProvider);
  }

  /**
   * Static entry point for callers that already hold the three values and need no providers.
   */
  public static CartPagingSource newInstance(CartGateway cartGateway, List<String> cartIds,
      IPreferencesHelper iPreferencesHelper) {
    return new CartPagingSource(cartGateway, cartIds, iPreferencesHelper);
  }
}
