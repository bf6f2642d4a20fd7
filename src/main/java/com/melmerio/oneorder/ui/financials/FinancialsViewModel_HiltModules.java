/*
 * Registers FinancialsViewModel for view model lookup. BindsModule binds the instance into a
 * ViewModel map under its class name, and KeyModule puts the same name into a string set.
 */
package com.melmerio.oneorder.ui.financials;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FinancialsViewModel_HiltModules {
  private FinancialsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.financials.FinancialsViewModel")
    public abstract ViewModel binds(FinancialsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly; a mismatch leaves a key that finds no
      // map entry.
      return "com.melmerio.oneorder.ui.financials.FinancialsViewModel";
    }
  }
}
