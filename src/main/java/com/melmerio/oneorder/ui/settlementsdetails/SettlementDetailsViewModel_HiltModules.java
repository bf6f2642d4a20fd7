/*
 * Registers SettlementDetailsViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a map of ViewModel keyed by its class name. KeyModule adds the same fully
 * qualified name to a set of strings. Both modules use the identical literal.
 */
package com.melmerio.oneorder.ui.settlementsdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettlementDetailsViewModel_HiltModules {
  private SettlementDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.settlementsdetails.SettlementDetailsViewModel")
    public abstract ViewModel binds(SettlementDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.settlementsdetails.SettlementDetailsViewModel";
    }
  }
}
