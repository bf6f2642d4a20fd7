/*
 * Exposes KeyModule's class-name string as a Dagger Factory. get and the static provide return it
 * after a null check that throws when the module returns null.
 */
package com.melmerio.oneorder.ui.selectors.deliverydateselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryDateSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryDateSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryDateSelectorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared factory is built once, when this nested class first loads.
   */
  private static final class InstanceHolder {
    private static final DeliveryDateSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryDateSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
