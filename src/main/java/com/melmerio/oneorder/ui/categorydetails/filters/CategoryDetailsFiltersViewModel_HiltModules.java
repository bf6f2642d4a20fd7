/*
 * Holds two Dagger modules for CategoryDetailsFiltersViewModel. BindsModule places the view model
 * in the ViewModel map under its fully qualified class name. KeyModule contributes that same name
 * to a string set, so both entries refer to the view model by one key.
 */
package com.melmerio.oneorder.ui.categorydetails.filters;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoryDetailsFiltersViewModel_HiltModules {
  private CategoryDetailsFiltersViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.categorydetails.filters.CategoryDetailsFiltersViewModel")
    public abstract ViewModel binds(CategoryDetailsFiltersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay equal to the @StringKey on binds above, or the set entry and the map entry
      // name different keys.
      return "com.melmerio.oneorder.ui.categorydetails.filters.CategoryDetailsFiltersViewModel";
    }
  }
}
