/*
 * Registers CatalogViewModel with the dependency graph. BindsModule puts it into the map of
 * ViewModel bindings under its fully qualified class name, and KeyModule puts that same name into
 * a set of strings.
 */
package com.melmerio.oneorder.ui.home.catalog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CatalogViewModel_HiltModules {
  private CatalogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.home.catalog.CatalogViewModel")
    public abstract ViewModel binds(CatalogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This has to match the StringKey on binds exactly, character for character.
      return "com.melmerio.oneorder.ui.home.catalog.CatalogViewModel";
    }
  }
}
