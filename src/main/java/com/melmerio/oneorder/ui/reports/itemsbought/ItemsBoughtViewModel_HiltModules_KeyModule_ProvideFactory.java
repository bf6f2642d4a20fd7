/*
 * Exposes the key string from ItemsBoughtViewModel's KeyModule as a Dagger Factory, running it
 * through a not-null check on every call.
 */
package com.melmerio.oneorder.ui.reports.itemsbought;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ItemsBoughtViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ItemsBoughtViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ItemsBoughtViewModel_HiltModules.KeyModule.provide());
  }

  // The holder delays creating the one shared factory until create first reads it, and JVM class
  // initialization guards that creation across threads.
  private static final class InstanceHolder {
    private static final ItemsBoughtViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemsBoughtViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
