/*
 * Registers AddBranchProductsViewModel with Dagger multibindings in two ways. BindsModule puts the
 * view model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * the same name to a set of strings. The two strings must stay identical, or a name in the set
 * will not find its map entry.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddBranchProductsViewModel_HiltModules {
  private AddBranchProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.AddBranchProductsViewModel")
    public abstract ViewModel binds(AddBranchProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct.AddBranchProductsViewModel";
    }
  }
}
