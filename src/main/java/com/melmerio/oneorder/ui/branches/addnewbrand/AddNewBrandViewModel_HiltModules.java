/*
 * Registers AddNewBrandViewModel with Hilt's view model lookup in two halves: KeyModule adds the
 * class name to a set of string keys, and BindsModule maps that same name to the view model. Both
 * string literals must stay identical, or the key in the set will not match any map entry.
 */
package com.melmerio.oneorder.ui.branches.addnewbrand;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddNewBrandViewModel_HiltModules {
  private AddNewBrandViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.branches.addnewbrand.AddNewBrandViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.branches.addnewbrand.AddNewBrandViewModel")
    public abstract ViewModel binds(AddNewBrandViewModel vm);
  }
}
