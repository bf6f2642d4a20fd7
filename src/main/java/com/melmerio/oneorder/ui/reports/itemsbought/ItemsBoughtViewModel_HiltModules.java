/*
 * Registers ItemsBoughtViewModel with Hilt through two Dagger modules. BindsModule adds the view
 * model to a map of ViewModel bindings, and KeyModule adds its key to a set. Both use the fully
 * qualified class name, so a key taken from the set finds this view model's entry in the map.
 */
package com.melmerio.oneorder.ui.reports.itemsbought;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ItemsBoughtViewModel_HiltModules {
  // The private constructor stops instantiation, because the class only groups the nested modules.
  private ItemsBoughtViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The string key here must equal the string KeyModule provides, or the set and map entries
    // would not line up.
    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.reports.itemsbought.ItemsBoughtViewModel")
    public abstract ViewModel binds(ItemsBoughtViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava",
      "cast"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.melmerio.oneorder.ui.reports.itemsbought.ItemsBoughtViewModel";
    }
  }
}
