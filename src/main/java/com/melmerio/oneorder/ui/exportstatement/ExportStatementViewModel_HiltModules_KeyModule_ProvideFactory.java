/*
 * Exposes KeyModule.provide as a Dagger Factory of String, shared through one lazily created
 * instance.
 */
package com.melmerio.oneorder.ui.exportstatement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExportStatementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExportStatementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised only on the first create() call, so the single stateless
    // factory is built lazily and thread-safely by class loading.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null.
    return Preconditions.checkNotNullFromProvides(ExportStatementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExportStatementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExportStatementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
