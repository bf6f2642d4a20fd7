/*
 * Wraps KeyModule.provide in a Dagger Factory of String. Both get and the static provide return
 * the view model's class name after a not-null check, and create hands out one shared instance.
 */
package com.melmerio.oneorder.ui.authentication.changepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateNewPasswordViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM builds INSTANCE only once, when create first touches this holder, and class
  // initialization makes that step thread-safe.
  private static final class InstanceHolder {
    private static final CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
