/*
 * Registers PaymentsViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel under its fully qualified class name. KeyModule adds that same
 * name to a set of strings. Both modules use the identical literal.
 */
package com.melmerio.oneorder.ui.transactionshistory.payments;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentsViewModel_HiltModules {
  private PaymentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.transactionshistory.payments.PaymentsViewModel")
    public abstract ViewModel binds(PaymentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.transactionshistory.payments.PaymentsViewModel";
    }
  }
}
