/*
 * Supplies the BannerResultsViewModel key string to Dagger; get and provide both return the value
 * of KeyModule.provide after a null check.
 */
package com.melmerio.oneorder.ui.bannerresults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BannerResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BannerResultsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create first runs, relying on JVM class
   * initialization to build it only once.
   */
  private static final class InstanceHolder {
    private static final BannerResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BannerResultsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
