/*
 * Registers MapSearchViewModel with Hilt under its fully qualified class name. BindsModule
 * contributes the instance to a map of ViewModel under that string key, and KeyModule contributes
 * the same string to a set of keys.
 */
package com.melmerio.oneorder.ui.branches.mapsearch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapSearchViewModel_HiltModules {
  private MapSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.branches.mapsearch.MapSearchViewModel")
    public abstract ViewModel binds(MapSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to equal the StringKey on BindsModule so that the set entry and the map
      // entry refer to the same view model.
      return "com.melmerio.oneorder.ui.branches.mapsearch.MapSearchViewModel";
    }
  }
}
