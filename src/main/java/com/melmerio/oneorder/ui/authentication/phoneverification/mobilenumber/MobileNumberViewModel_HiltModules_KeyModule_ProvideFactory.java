/*
 * Hands Dagger the KeyModule class-name string through one shared factory instance that holds no
 * state. Both get and provide return that string after a not-null check.
 */
package com.melmerio.oneorder.ui.authentication.phoneverification.mobilenumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MobileNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MobileNumberViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder is first touched by create. JVM class initialization runs
   * once, so every caller gets the same object.
   */
  private static final class InstanceHolder {
    private static final MobileNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
