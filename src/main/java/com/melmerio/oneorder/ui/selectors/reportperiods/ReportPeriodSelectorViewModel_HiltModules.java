/*
 * Registers ReportPeriodSelectorViewModel with Dagger. BindsModule maps its fully qualified class
 * name to the view model in a ViewModel map, and KeyModule contributes that same name to a string
 * set.
 */
package com.melmerio.oneorder.ui.selectors.reportperiods;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportPeriodSelectorViewModel_HiltModules {
  private ReportPeriodSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.selectors.reportperiods.ReportPeriodSelectorViewModel")
    public abstract ViewModel binds(ReportPeriodSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey in BindsModule, or the set would name a key the map lacks.
      return "com.melmerio.oneorder.ui.selectors.reportperiods.ReportPeriodSelectorViewModel";
    }
  }
}
