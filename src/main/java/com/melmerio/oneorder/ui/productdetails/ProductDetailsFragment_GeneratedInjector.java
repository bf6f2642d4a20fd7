/*
 * Declares the one method through which the product details fragment receives its injected
 * members.
 */
package com.melmerio.oneorder.ui.productdetails;

public interface ProductDetailsFragment_GeneratedInjector {
  void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment);
}
