/*
 * Registers CuisinesViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule puts the instance into a String-keyed map of ViewModel, and KeyModule adds the same
 * name to a set of strings.
 */
package com.melmerio.oneorder.ui.onboarding.cuisines;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CuisinesViewModel_HiltModules {
  private CuisinesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.onboarding.cuisines.CuisinesViewModel")
    public abstract ViewModel binds(CuisinesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text must match the StringKey on binds exactly, or the set entry and the map key will
      // not refer to the same view model.
      return "com.melmerio.oneorder.ui.onboarding.cuisines.CuisinesViewModel";
    }
  }
}
