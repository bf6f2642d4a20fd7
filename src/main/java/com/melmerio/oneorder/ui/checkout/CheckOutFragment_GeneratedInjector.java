/*
 * Declares the hook through which dependencies are injected into a CheckOutFragment instance.
 */
package com.melmerio.oneorder.ui.checkout;

public interface CheckOutFragment_GeneratedInjector {
  void injectCheckOutFragment(CheckOutFragment checkOutFragment);
}
