/*
 * Makes KeyModule's string available as a Factory. get() and provide() both delegate to the module
 * method and apply Dagger's null check for @Provides results. create() hands out a single shared
 * instance.
 */
package com.melmerio.oneorder.ui.checkout.invoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InvoiceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first call to create(). Class initialization runs once, so the same instance is
   * returned every time.
   */
  private static final class InstanceHolder {
    private static final InvoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
