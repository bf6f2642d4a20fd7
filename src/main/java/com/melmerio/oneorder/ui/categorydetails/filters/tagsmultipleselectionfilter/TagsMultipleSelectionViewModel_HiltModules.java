/*
 * Registers TagsMultipleSelectionViewModel with Dagger through two modules. BindsModule adds the
 * view model to the ViewModel map keyed by its fully qualified class name. KeyModule adds that
 * identical name to a set of string keys.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TagsMultipleSelectionViewModel_HiltModules {
  private TagsMultipleSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.TagsMultipleSelectionViewModel")
    public abstract ViewModel binds(TagsMultipleSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same literal as the @StringKey on binds above. If either one is renamed alone,
      // the key in the set no longer names the map entry.
      return "com.melmerio.oneorder.ui.categorydetails.filters.tagsmultipleselectionfilter.TagsMultipleSelectionViewModel";
    }
  }
}
