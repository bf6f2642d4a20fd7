/*
 * Registers ProductsSearchViewModel under its fully qualified class name. KeyModule adds the name
 * to a string set, and BindsModule maps the view model under that identical key, so the two
 * literals must match.
 */
package com.melmerio.oneorder.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductsSearchViewModel_HiltModules {
  private ProductsSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.search.ProductsSearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.search.ProductsSearchViewModel")
    public abstract ViewModel binds(ProductsSearchViewModel vm);
  }
}
