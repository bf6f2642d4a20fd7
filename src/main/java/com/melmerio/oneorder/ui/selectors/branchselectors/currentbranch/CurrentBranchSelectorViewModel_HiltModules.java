/*
 * Binds CurrentBranchSelectorViewModel into Dagger's map of ViewModel, keyed by its fully
 * qualified class name. KeyModule adds that same name to a string set. The map key and the
 * provided string must match exactly, or a name in the set will not find its map entry.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CurrentBranchSelectorViewModel_HiltModules {
  private CurrentBranchSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.CurrentBranchSelectorViewModel")
    public abstract ViewModel binds(CurrentBranchSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.CurrentBranchSelectorViewModel";
    }
  }
}
