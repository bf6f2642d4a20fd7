/*
 * Registers AdminCurrentBranchSelectorViewModel with Dagger. BindsModule maps its fully qualified
 * class name to the instance as a ViewModel, and KeyModule adds that same name to a string set.
 * Both strings name the admincurrentbranchselector package and must stay identical for a set entry
 * to match a map key.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdminCurrentBranchSelectorViewModel_HiltModules {
  private AdminCurrentBranchSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.AdminCurrentBranchSelectorViewModel")
    public abstract ViewModel binds(AdminCurrentBranchSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector.AdminCurrentBranchSelectorViewModel";
    }
  }
}
