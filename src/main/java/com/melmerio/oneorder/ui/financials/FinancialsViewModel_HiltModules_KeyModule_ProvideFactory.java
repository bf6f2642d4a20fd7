/*
 * Exposes FinancialsViewModel's KeyModule.provide as a Dagger Factory of String. create always
 * returns one shared instance, created lazily.
 */
package com.melmerio.oneorder.ui.financials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinancialsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FinancialsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialised on first access, which gives lazy, thread-safe
    // construction without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(FinancialsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FinancialsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FinancialsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
