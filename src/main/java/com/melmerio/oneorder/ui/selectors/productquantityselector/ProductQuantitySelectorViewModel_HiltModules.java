/*
 * Registers ProductQuantitySelectorViewModel with Dagger through two modules. BindsModule puts the
 * view model into a string-keyed map of ViewModel, and KeyModule adds the same fully qualified
 * class name string into a set of strings.
 */
package com.melmerio.oneorder.ui.selectors.productquantityselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductQuantitySelectorViewModel_HiltModules {
  private ProductQuantitySelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorViewModel")
    public abstract ViewModel binds(ProductQuantitySelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above so the set entry matches the map key.
      return "com.melmerio.oneorder.ui.selectors.productquantityselector.ProductQuantitySelectorViewModel";
    }
  }
}
