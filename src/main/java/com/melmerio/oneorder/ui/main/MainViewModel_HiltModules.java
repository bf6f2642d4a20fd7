/*
 * Registers MainViewModel with Dagger in two modules. BindsModule puts it into a ViewModel map
 * keyed by its fully qualified name, and KeyModule adds that name to a string set. The two
 * literals must remain identical.
 */
package com.melmerio.oneorder.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Only re-exposes the MainViewModel binding as a ViewModel map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.main.MainViewModel";
    }
  }
}
