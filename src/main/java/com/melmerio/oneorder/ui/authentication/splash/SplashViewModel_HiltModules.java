/*
 * Registers SplashViewModel through two Dagger multibindings. KeyModule adds its fully qualified
 * class name to a string set, and BindsModule puts the instance into a ViewModel map under that
 * same string, so both literals must stay identical.
 */
package com.melmerio.oneorder.ui.authentication.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.authentication.splash.SplashViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.authentication.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }
}
