/*
 * Supplies Dagger with the KeyModule class-name string through one shared factory instance that
 * holds no state. Both get and provide return that string after a not-null check.
 */
package com.melmerio.oneorder.ui.authentication.phoneverification.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhoneOtpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built the first time create reaches this holder. Class initialization runs once,
   * so all callers receive one shared object.
   */
  private static final class InstanceHolder {
    private static final PhoneOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
