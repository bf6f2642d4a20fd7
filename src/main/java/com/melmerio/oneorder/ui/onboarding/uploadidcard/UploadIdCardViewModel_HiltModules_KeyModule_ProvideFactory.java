/*
 * Exposes the UploadIdCardViewModel key string as a Dagger Factory. The factory holds no state, so
 * one shared instance serves every caller.
 */
package com.melmerio.oneorder.ui.onboarding.uploadidcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadIdCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadIdCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(UploadIdCardViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on the first create() call, so the instance is built lazily
  // and only once under JVM class-initialization rules.
  private static final class InstanceHolder {
    private static final UploadIdCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadIdCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
