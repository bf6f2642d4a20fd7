/*
 * Supplies KeyModule's key string to Dagger as a Factory. Both get and provide run the result
 * through a non-null check, which throws if the value were null. create returns one shared
 * instance, which the holder class creates on first access.
 */
package com.melmerio.oneorder.ui.branches.mapsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MapSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
