/*
 * Supplies KeyModule's class name string to Dagger as a Factory. The holder class creates one
 * shared instance lazily, on the first create call.
 */
package com.melmerio.oneorder.ui.selectors.productquantityselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductQuantitySelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductQuantitySelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide ever returns null, instead of passing null into the
    // set.
    return Preconditions.checkNotNullFromProvides(ProductQuantitySelectorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductQuantitySelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductQuantitySelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
