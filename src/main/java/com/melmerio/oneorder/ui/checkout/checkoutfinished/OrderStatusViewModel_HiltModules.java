/*
 * Registers OrderStatusViewModel with Dagger under its fully qualified class name in two places.
 * BindsModule puts the view model into a string-keyed map of ViewModel, and KeyModule adds the
 * same string to a set of strings.
 */
package com.melmerio.oneorder.ui.checkout.checkoutfinished;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderStatusViewModel_HiltModules {
  private OrderStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusViewModel")
    public abstract ViewModel binds(OrderStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept character-for-character identical to the @StringKey used in BindsModule above.
      return "com.melmerio.oneorder.ui.checkout.checkoutfinished.OrderStatusViewModel";
    }
  }
}
