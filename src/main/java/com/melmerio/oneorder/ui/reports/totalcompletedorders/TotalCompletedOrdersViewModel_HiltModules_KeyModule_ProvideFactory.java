/*
 * Supplies TotalCompletedOrdersViewModel's key string to Dagger by delegating to
 * KeyModule.provide. The create method returns one shared instance, and provide fails on a null
 * result through checkNotNullFromProvides.
 */
package com.melmerio.oneorder.ui.reports.totalcompletedorders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TotalCompletedOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TotalCompletedOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TotalCompletedOrdersViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initialises this holder once, thread-safely, on the first access to INSTANCE, so the
  // singleton is built lazily without locking.
  private static final class InstanceHolder {
    private static final TotalCompletedOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TotalCompletedOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
