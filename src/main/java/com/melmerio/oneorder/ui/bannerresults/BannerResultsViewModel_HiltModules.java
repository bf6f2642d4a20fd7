/*
 * Registers BannerResultsViewModel through two Dagger multibindings. KeyModule adds its fully
 * qualified class name to a string set, and BindsModule puts the instance into a ViewModel map
 * under that same string, so both literals must stay identical.
 */
package com.melmerio.oneorder.ui.bannerresults;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BannerResultsViewModel_HiltModules {
  private BannerResultsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.bannerresults.BannerResultsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.bannerresults.BannerResultsViewModel")
    public abstract ViewModel binds(BannerResultsViewModel vm);
  }
}
