/*
 * Registers DashboardViewModel under its fully qualified class name. KeyModule adds that name to a
 * set of strings, and BindsModule puts the view model into a ViewModel map under the same key, so
 * the two strings must stay identical.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard.DashboardViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard.DashboardViewModel")
    public abstract ViewModel binds(DashboardViewModel vm);
  }
}
