/*
 * Registers StatementViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * map keyed by the class's fully qualified name, and KeyModule adds that same name to a set of
 * keys.
 */
package com.melmerio.oneorder.ui.transactionshistory.statement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StatementViewModel_HiltModules {
  private StatementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule provides, because the two entries describe
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.transactionshistory.statement.StatementViewModel")
    public abstract ViewModel binds(StatementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.transactionshistory.statement.StatementViewModel";
    }
  }
}
