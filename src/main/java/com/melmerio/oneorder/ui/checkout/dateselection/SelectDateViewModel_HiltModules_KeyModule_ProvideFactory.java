/*
 * Exposes KeyModule's string as a Factory. Both get() and provide() delegate to the module method
 * and pass its result through Dagger's null check for @Provides values. create() returns one
 * shared instance.
 */
package com.melmerio.oneorder.ui.checkout.dateselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectDateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE. JVM class
   * initialization runs once, so every caller gets the same object.
   */
  private static final class InstanceHolder {
    private static final SelectDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
