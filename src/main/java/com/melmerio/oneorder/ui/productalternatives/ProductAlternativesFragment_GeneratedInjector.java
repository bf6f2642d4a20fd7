/*
 * Declares the one method through which the product alternatives fragment receives its injected
 * members.
 */
package com.melmerio.oneorder.ui.productalternatives;

public interface ProductAlternativesFragment_GeneratedInjector {
  void injectProductAlternativesFragment(ProductAlternativesFragment productAlternativesFragment);
}
