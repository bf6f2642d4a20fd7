/*
 * Hands the PaymentWebViewViewModel key string to Dagger through one shared factory. create()
 * returns the holder's single instance, and get() delegates to provide(), which calls
 * KeyModule.provide() and rejects a null result.
 */
package com.melmerio.oneorder.ui.checkout.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentWebViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class builds the instance only when create() first touches it, and JVM class
   * initialization runs that step once.
   */
  private static final class InstanceHolder {
    private static final PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
