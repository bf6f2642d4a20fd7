/*
 * Registers CategorySelectorViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule puts the view model into a string-keyed map of ViewModel, and KeyModule adds
 * the same name to a set of strings.
 */
package com.melmerio.oneorder.ui.selectors.categorySelector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategorySelectorViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the two nested modules.
   */
  private CategorySelectorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.selectors.categorySelector.CategorySelectorViewModel")
    public abstract ViewModel binds(CategorySelectorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.selectors.categorySelector.CategorySelectorViewModel";
    }
  }
}
