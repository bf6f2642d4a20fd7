/*
 * Makes AppCountrySelectorViewModel available through Dagger multibindings keyed by its fully
 * qualified class name. BindsModule adds it to a map from string to ViewModel, and KeyModule adds
 * that name to a string set.
 */
package com.melmerio.oneorder.ui.authentication.appcountryselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppCountrySelectorViewModel_HiltModules {
  private AppCountrySelectorViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.authentication.appcountryselector.AppCountrySelectorViewModel")
    public abstract ViewModel binds(AppCountrySelectorViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Returns the same literal as the @StringKey above. Changing one without the other breaks the
    // link between the set entry and the map entry.
    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.melmerio.oneorder.ui.authentication.appcountryselector.AppCountrySelectorViewModel";
    }
  }
}
