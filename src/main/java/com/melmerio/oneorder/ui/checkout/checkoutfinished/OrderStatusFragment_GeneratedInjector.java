/*
 * Declares the hook through which dependencies are injected into an OrderStatusFragment instance.
 */
package com.melmerio.oneorder.ui.checkout.checkoutfinished;

public interface OrderStatusFragment_GeneratedInjector {
  void injectOrderStatusFragment(OrderStatusFragment orderStatusFragment);
}
