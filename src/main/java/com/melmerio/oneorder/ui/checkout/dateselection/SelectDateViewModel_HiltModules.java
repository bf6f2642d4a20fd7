/*
 * Registers SelectDateViewModel with Hilt in two halves. BindsModule puts the instance into a map
 * of ViewModel entries keyed by the class's fully qualified name. KeyModule adds the same name to
 * a set of strings. The two literals must match exactly, or the key set and the map disagree about
 * this view model.
 */
package com.melmerio.oneorder.ui.checkout.dateselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectDateViewModel_HiltModules {
  private SelectDateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.checkout.dateselection.SelectDateViewModel")
    public abstract ViewModel binds(SelectDateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey value in BindsModule above, character for character.
      return "com.melmerio.oneorder.ui.checkout.dateselection.SelectDateViewModel";
    }
  }
}
