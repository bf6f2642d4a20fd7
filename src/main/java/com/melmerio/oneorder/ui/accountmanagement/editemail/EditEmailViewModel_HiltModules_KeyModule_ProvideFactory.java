/*
 * Exposes KeyModule.provide as a Dagger Factory of String, so it returns the view model's key
 * name. create always hands back one shared instance.
 */
package com.melmerio.oneorder.ui.accountmanagement.editemail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module returns null; otherwise it returns the module's string unchanged.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates this holder's instance the first time create runs, and class initialization
   * makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final EditEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
