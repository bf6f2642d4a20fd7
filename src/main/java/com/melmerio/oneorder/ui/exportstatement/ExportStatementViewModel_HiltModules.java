/*
 * Registers ExportStatementViewModel for view model lookup. BindsModule places the instance in a
 * ViewModel map under its class-name key, and KeyModule contributes the same name to a string set.
 */
package com.melmerio.oneorder.ui.exportstatement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExportStatementViewModel_HiltModules {
  private ExportStatementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.exportstatement.ExportStatementViewModel")
    public abstract ViewModel binds(ExportStatementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly so that the set and the map agree.
      return "com.melmerio.oneorder.ui.exportstatement.ExportStatementViewModel";
    }
  }
}
