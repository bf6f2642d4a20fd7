/*
 * Registers PostPaidDashboardViewModel under its fully qualified class name. KeyModule contributes
 * the name to a set of strings, and BindsModule binds the view model into a ViewModel map keyed by
 * that same string, so both literals must stay identical.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.postpaiddashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PostPaidDashboardViewModel_HiltModules {
  /**
   * The private constructor means this outer class only groups the two modules and is never
   * instantiated.
   */
  private PostPaidDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.reports.userdashboard.postpaiddashboard.PostPaidDashboardViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.reports.userdashboard.postpaiddashboard.PostPaidDashboardViewModel")
    public abstract ViewModel binds(PostPaidDashboardViewModel vm);
  }
}
