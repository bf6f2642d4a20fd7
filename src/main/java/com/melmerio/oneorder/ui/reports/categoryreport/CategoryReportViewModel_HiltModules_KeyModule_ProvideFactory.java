/*
 * Wraps the key string that KeyModule provides for CategoryReportViewModel as a Dagger Factory,
 * checking on each call that it is not null.
 */
package com.melmerio.oneorder.ui.reports.categoryreport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CategoryReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryReportViewModel_HiltModules.KeyModule.provide());
  }

  // This holder class delays creating the single shared factory until create first touches it, and
  // JVM class initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final CategoryReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
