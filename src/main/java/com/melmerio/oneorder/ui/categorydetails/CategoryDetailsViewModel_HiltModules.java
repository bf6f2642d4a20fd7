/*
 * Holds two Dagger modules that register CategoryDetailsViewModel. BindsModule adds it to a map of
 * ViewModel bindings keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings.
 */
package com.melmerio.oneorder.ui.categorydetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoryDetailsViewModel_HiltModules {
  private CategoryDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.categorydetails.CategoryDetailsViewModel")
    public abstract ViewModel binds(CategoryDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the @StringKey on binds above. Changing one without the other
      // makes the two registrations name different keys.
      return "com.melmerio.oneorder.ui.categorydetails.CategoryDetailsViewModel";
    }
  }
}
