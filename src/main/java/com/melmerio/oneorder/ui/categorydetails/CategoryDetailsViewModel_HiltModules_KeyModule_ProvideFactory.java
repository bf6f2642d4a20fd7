/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> that returns the view model's class
 * name. A single stateless instance is created on first use of create() through the holder idiom.
 * provide() passes the value through checkNotNullFromProvides, which throws if the module method
 * returns null.
 */
package com.melmerio.oneorder.ui.categorydetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CategoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
