/*
 * Exposes the view model key string from KeyModule as a Factory. The factory holds no state, so
 * create returns one shared instance. The holder class builds that instance on first use. provide
 * passes KeyModule's result through a non-null check, which fails rather than handing null into
 * the set.
 */
package com.melmerio.oneorder.ui.productalternatives;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductAlternativesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductAlternativesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductAlternativesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProductAlternativesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductAlternativesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
