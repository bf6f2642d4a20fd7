/*
 * Registers WalletTransactionsViewModel with Hilt through two Dagger modules. BindsModule places
 * the view model in a map of ViewModel, keyed by its fully qualified class name. KeyModule
 * contributes that same name to a set of strings. The two literals are identical.
 */
package com.melmerio.oneorder.ui.transactionshistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletTransactionsViewModel_HiltModules {
  private WalletTransactionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.transactionshistory.WalletTransactionsViewModel")
    public abstract ViewModel binds(WalletTransactionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.transactionshistory.WalletTransactionsViewModel";
    }
  }
}
