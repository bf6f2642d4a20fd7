/*
 * Declares the hook through which dependencies are injected into a CartFragment instance.
 */
package com.melmerio.oneorder.ui.checkout.cart;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
