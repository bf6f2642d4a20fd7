/*
 * Exposes the LearnMoreViewModel key string as a Dagger factory. get and the static provide both
 * delegate to KeyModule.provide, with a null check. create returns one shared instance.
 */
package com.melmerio.oneorder.ui.learnmore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LearnMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LearnMoreViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates INSTANCE only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final LearnMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LearnMoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
