/*
 * Supplies the PostPaidDashboardViewModel key string through one shared factory instance. create
 * returns that instance, and both get and provide return KeyModule.provide()'s string after the
 * not-null check from Dagger's Preconditions.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.postpaiddashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostPaidDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostPaidDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PostPaidDashboardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    private static final PostPaidDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostPaidDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
