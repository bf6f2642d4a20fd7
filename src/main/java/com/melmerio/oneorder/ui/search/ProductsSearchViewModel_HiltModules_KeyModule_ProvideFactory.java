/*
 * Supplies the ProductsSearchViewModel key string through one shared factory. create returns that
 * shared instance, and get and provide both return KeyModule.provide()'s string after the not-null
 * check from Dagger's Preconditions.
 */
package com.melmerio.oneorder.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductsSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductsSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductsSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create first reads this holder.
   */
  private static final class InstanceHolder {
    private static final ProductsSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductsSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
