/*
 * Registers PaymentMethodsViewModel with Hilt in two parts. BindsModule adds the instance to the
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * string set. Both literals must be kept identical.
 */
package com.melmerio.oneorder.ui.checkout.paymentmethods;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentMethodsViewModel_HiltModules {
  private PaymentMethodsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.checkout.paymentmethods.PaymentMethodsViewModel")
    public abstract ViewModel binds(PaymentMethodsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey string in BindsModule character for character.
      return "com.melmerio.oneorder.ui.checkout.paymentmethods.PaymentMethodsViewModel";
    }
  }
}
