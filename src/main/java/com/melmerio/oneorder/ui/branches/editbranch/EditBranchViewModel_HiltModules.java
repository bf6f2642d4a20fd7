/*
 * Registers EditBranchViewModel with Hilt's view model lookup in two halves: KeyModule adds the
 * class name to a set of string keys, and BindsModule maps that same name to the view model. Both
 * string literals must stay identical for the entries to pair up.
 */
package com.melmerio.oneorder.ui.branches.editbranch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditBranchViewModel_HiltModules {
  private EditBranchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.branches.editbranch.EditBranchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.branches.editbranch.EditBranchViewModel")
    public abstract ViewModel binds(EditBranchViewModel vm);
  }
}
