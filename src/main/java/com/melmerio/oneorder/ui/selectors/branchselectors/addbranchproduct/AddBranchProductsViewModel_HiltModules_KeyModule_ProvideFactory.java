/*
 * Supplies the key string from KeyModule.provide as a Dagger Factory. The create method returns
 * one shared instance held in a lazily loaded nested class, and provide rejects a null result
 * through checkNotNullFromProvides before returning it.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBranchProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddBranchProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddBranchProductsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddBranchProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBranchProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
