/*
 * Declares the single method through which a DeliveryDateSelectorFragment receives its injected
 * dependencies.
 */
package com.melmerio.oneorder.ui.selectors.deliverydateselector;

public interface DeliveryDateSelectorFragment_GeneratedInjector {
  void injectDeliveryDateSelectorFragment(DeliveryDateSelectorFragment deliveryDateSelectorFragment);
}
