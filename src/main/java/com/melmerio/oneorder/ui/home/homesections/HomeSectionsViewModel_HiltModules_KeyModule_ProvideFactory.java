/*
 * Supplies the HomeSectionsViewModel key string as a Factory by delegating to KeyModule.provide. A
 * single shared instance, held in InstanceHolder, serves every create() call.
 */
package com.melmerio.oneorder.ui.home.homesections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeSectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeSectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(HomeSectionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates INSTANCE only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final HomeSectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSectionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
