/*
 * Registers the product alternatives view model with the dependency graph in two ways. BindsModule
 * puts the view model into a map of ViewModel entries keyed by its fully qualified class name.
 * KeyModule adds that same name to a set of strings, so each name in the set matches a key in the
 * map.
 */
package com.melmerio.oneorder.ui.productalternatives;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductAlternativesViewModel_HiltModules {
  private ProductAlternativesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.productalternatives.ProductAlternativesViewModel")
    public abstract ViewModel binds(ProductAlternativesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.productalternatives.ProductAlternativesViewModel";
    }
  }
}
