/*
 * Registers TotalPurchasesAmountViewModel with Dagger multibindings. BindsModule adds it to a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule adds the same name to a set
 * of strings.
 */
package com.melmerio.oneorder.ui.reports.totalpurchasesamount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TotalPurchasesAmountViewModel_HiltModules {
  private TotalPurchasesAmountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string returned by KeyModule.provide, or the key set and the map
     * disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.reports.totalpurchasesamount.TotalPurchasesAmountViewModel")
    public abstract ViewModel binds(TotalPurchasesAmountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.reports.totalpurchasesamount.TotalPurchasesAmountViewModel";
    }
  }
}
