/*
 * Exposes the report period key string as a Dagger Factory. create returns one instance held in a
 * nested class, which the JVM initializes on first access.
 */
package com.melmerio.oneorder.ui.selectors.reportperiods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportPeriodSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportPeriodSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from KeyModule.provide with NullPointerException before it reaches Dagger.
    return Preconditions.checkNotNullFromProvides(ReportPeriodSelectorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReportPeriodSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportPeriodSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
