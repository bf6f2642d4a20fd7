/*
 * Wraps KeyModule's string in a Factory. get() and provide() both call the module method and run
 * the result through Dagger's null check for @Provides values. create() always returns the single
 * instance held below.
 */
package com.melmerio.oneorder.ui.checkout.paymentmethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentMethodsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized the first time create() reads INSTANCE. The JVM runs class initialization once, so
   * all callers share this object.
   */
  private static final class InstanceHolder {
    private static final PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
