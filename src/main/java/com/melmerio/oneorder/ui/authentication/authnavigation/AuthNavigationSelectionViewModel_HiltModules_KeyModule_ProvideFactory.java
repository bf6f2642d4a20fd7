/*
 * Serves the class-name key for AuthNavigationSelectionViewModel as a Factory<String>. get()
 * forwards to provide(), and create() reuses one stateless instance.
 */
package com.melmerio.oneorder.ui.authentication.authnavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthNavigationSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthNavigationSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module fails here with NullPointerException instead of entering the string
    // set.
    return Preconditions.checkNotNullFromProvides(AuthNavigationSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AuthNavigationSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthNavigationSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
