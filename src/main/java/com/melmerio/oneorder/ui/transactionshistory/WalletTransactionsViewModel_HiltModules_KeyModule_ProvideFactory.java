/*
 * Provides the WalletTransactionsViewModel key string to Dagger. Both get and the static provide
 * call KeyModule.provide and check the result with checkNotNullFromProvides, which throws on null.
 * create always hands back one shared instance, created lazily in a nested holder class on first
 * access.
 */
package com.melmerio.oneorder.ui.transactionshistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletTransactionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalletTransactionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WalletTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
