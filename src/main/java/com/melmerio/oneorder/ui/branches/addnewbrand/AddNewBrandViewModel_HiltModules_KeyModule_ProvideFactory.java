/*
 * Exposes KeyModule's class-name key as a Dagger Factory. get() and the static provide() both
 * return that key after a null check. create() hands out one shared instance, which the nested
 * holder class builds when it is first accessed.
 */
package com.melmerio.oneorder.ui.branches.addnewbrand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddNewBrandViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddNewBrandViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddNewBrandViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddNewBrandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNewBrandViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
