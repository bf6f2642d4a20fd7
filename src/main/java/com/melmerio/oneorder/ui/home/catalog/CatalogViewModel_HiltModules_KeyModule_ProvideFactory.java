/*
 * Supplies the CatalogViewModel key string as a Factory. get and the static provide both return
 * KeyModule.provide after a non-null check that throws if it yields null. create returns one
 * shared instance.
 */
package com.melmerio.oneorder.ui.home.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CatalogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CatalogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is initialized only when create first reads INSTANCE, so the single shared
   * factory is built lazily. The factory has no fields, so sharing it carries no state.
   */
  private static final class InstanceHolder {
    private static final CatalogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
