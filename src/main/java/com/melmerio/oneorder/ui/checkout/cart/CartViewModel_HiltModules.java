/*
 * Registers CartViewModel with Dagger under its fully qualified class name in two places.
 * BindsModule puts the view model into a string-keyed map of ViewModel, and KeyModule adds the
 * same string to a set.
 */
package com.melmerio.oneorder.ui.checkout.cart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.checkout.cart.CartViewModel")
    public abstract ViewModel binds(CartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey used in BindsModule above.
      return "com.melmerio.oneorder.ui.checkout.cart.CartViewModel";
    }
  }
}
