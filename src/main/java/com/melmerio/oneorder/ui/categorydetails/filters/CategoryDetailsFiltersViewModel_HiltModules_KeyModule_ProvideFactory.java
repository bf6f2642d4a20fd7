/*
 * Wraps the filters view model's KeyModule.provide() as a Factory<String> that returns its class
 * name. create() returns one shared, stateless instance, which the InstanceHolder class builds
 * lazily on first access. Each provide() call checks the module's result with
 * checkNotNullFromProvides, which throws if it is null.
 */
package com.melmerio.oneorder.ui.categorydetails.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryDetailsFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryDetailsFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryDetailsFiltersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CategoryDetailsFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryDetailsFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
