/*
 * Supplies the SettlementDetailsViewModel key string to Dagger. get and the static provide both
 * call KeyModule.provide and pass the result through checkNotNullFromProvides, which throws if it
 * is null. create always returns one shared instance, held in a nested class so it is only built
 * on first use.
 */
package com.melmerio.oneorder.ui.settlementsdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettlementDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettlementDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettlementDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettlementDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettlementDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
