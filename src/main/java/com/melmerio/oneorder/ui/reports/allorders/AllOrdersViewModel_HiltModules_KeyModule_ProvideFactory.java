/*
 * Supplies the KeyModule String through Dagger's Factory. Both get() and the static provide() end
 * in the same null-checked module call.
 */
package com.melmerio.oneorder.ui.reports.allorders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so create() always returns the single shared instance.
 */
public final class AllOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AllOrdersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder is loaded, and INSTANCE built, only on the first create().
   */
  private static final class InstanceHolder {
    private static final AllOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
