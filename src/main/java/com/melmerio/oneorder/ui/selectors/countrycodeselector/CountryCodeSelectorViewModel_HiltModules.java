/*
 * Registers CountryCodeSelectorViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule adds the view model to a string-keyed ViewModel map, and KeyModule adds that
 * name to a set of strings.
 */
package com.melmerio.oneorder.ui.selectors.countrycodeselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CountryCodeSelectorViewModel_HiltModules {
  private CountryCodeSelectorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string KeyModule returns, so the map entry and the set entry name
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.selectors.countrycodeselector.CountryCodeSelectorViewModel")
    public abstract ViewModel binds(CountryCodeSelectorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.selectors.countrycodeselector.CountryCodeSelectorViewModel";
    }
  }
}
