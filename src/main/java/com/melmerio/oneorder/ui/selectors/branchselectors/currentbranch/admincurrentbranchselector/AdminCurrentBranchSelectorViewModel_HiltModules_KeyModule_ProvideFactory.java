/*
 * Exposes the admin selector's key string from KeyModule.provide as a Dagger Factory of String.
 * The create method returns one instance, which the nested holder class builds on first access.
 * The provide method passes the module's value through checkNotNullFromProvides, which throws on
 * null.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdminCurrentBranchSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdminCurrentBranchSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AdminCurrentBranchSelectorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdminCurrentBranchSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdminCurrentBranchSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
