/*
 * Exposes KeyModule's class-name string as a Dagger Factory. Both get and the static provide
 * return it after a null check that throws if the module yields null.
 */
package com.melmerio.oneorder.ui.selectors.countrycodeselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryCodeSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountryCodeSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CountryCodeSelectorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CountryCodeSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryCodeSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
