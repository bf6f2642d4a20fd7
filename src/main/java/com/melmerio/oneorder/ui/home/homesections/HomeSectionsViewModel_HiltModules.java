/*
 * Registers HomeSectionsViewModel under its fully qualified class name. BindsModule adds the view
 * model to a map of ViewModel bindings, and KeyModule adds the same name to a set of strings.
 */
package com.melmerio.oneorder.ui.home.homesections;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeSectionsViewModel_HiltModules {
  private HomeSectionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule.provide returns, so both collections name this
     * view model identically.
     */
    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.home.homesections.HomeSectionsViewModel")
    public abstract ViewModel binds(HomeSectionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.home.homesections.HomeSectionsViewModel";
    }
  }
}
