/*
 * Registers MobileNumberViewModel with Dagger through two modules. BindsModule puts the view model
 * into a string-keyed map of ViewModel, and KeyModule adds the same class-name string to a set of
 * strings.
 */
package com.melmerio.oneorder.ui.authentication.phoneverification.mobilenumber;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MobileNumberViewModel_HiltModules {
  private MobileNumberViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string KeyModule.provide returns, so that the set
     * entry names a key present in the map.
     */
    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.authentication.phoneverification.mobilenumber.MobileNumberViewModel")
    public abstract ViewModel binds(MobileNumberViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.authentication.phoneverification.mobilenumber.MobileNumberViewModel";
    }
  }
}
