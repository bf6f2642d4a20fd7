/*
 * Declares a single method that receives a ProductQuantitySelectorFragment so its dependencies can
 * be injected.
 */
package com.melmerio.oneorder.ui.selectors.productquantityselector;

public interface ProductQuantitySelectorFragment_GeneratedInjector {
  void injectProductQuantitySelectorFragment(
      ProductQuantitySelectorFragment productQuantitySelectorFragment);
}
