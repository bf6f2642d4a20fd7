/*
 * Supplies the send-request view model's key string from KeyModule as a stateless Factory. create
 * hands back one shared instance, which a holder class builds on first use. A null from KeyModule
 * is rejected by the non-null check in provide.
 */
package com.melmerio.oneorder.ui.redbull;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedBullSendRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RedBullSendRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RedBullSendRequestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RedBullSendRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedBullSendRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
