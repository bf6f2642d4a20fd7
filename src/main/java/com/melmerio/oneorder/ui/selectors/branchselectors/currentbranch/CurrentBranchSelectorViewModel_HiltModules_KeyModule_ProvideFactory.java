/*
 * Wraps KeyModule.provide as a Dagger Factory of String for the current-branch selector key. The
 * create method hands out a single instance from a holder class that is initialized on first use.
 * The provide method fails through checkNotNullFromProvides if the module returns null.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrentBranchSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CurrentBranchSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CurrentBranchSelectorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CurrentBranchSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CurrentBranchSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
