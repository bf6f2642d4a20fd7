/*
 * Registers ProfileViewModel in two nested Dagger modules. BindsModule puts the view model into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a
 * string set. The two literals must stay identical.
 */
package com.melmerio.oneorder.ui.home.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only exposes an existing ProfileViewModel binding as a ViewModel and adds no
     * construction logic.
     */
    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.home.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.home.profile.ProfileViewModel";
    }
  }
}
