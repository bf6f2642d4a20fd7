/*
 * Registers CategoryReportViewModel with Hilt through two Dagger modules. BindsModule contributes
 * the view model to a map of ViewModel bindings, and KeyModule contributes its key to a set. Both
 * use the fully qualified class name, so the string in the set matches the map key for this view
 * model.
 */
package com.melmerio.oneorder.ui.reports.categoryreport;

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
public final class CategoryReportViewModel_HiltModules {
  // The private constructor keeps this outer holder from being instantiated, since only its nested
  // modules are used.
  private CategoryReportViewModel_HiltModules() {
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

    // The map key is the same class-name string that KeyModule below supplies to the key set.
    @Binds
    @IntoMap
    @StringKey("com.melmerio.oneorder.ui.reports.categoryreport.CategoryReportViewModel")
    public abstract ViewModel binds(CategoryReportViewModel vm);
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
      return "com.melmerio.oneorder.ui.reports.categoryreport.CategoryReportViewModel";
    }
  }
}
