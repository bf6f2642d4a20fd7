/*
 * Declares one method that injects dependencies into a given ProductsSearchFragment.
 */
package com.melmerio.oneorder.ui.search;

public interface ProductsSearchFragment_GeneratedInjector {
  void injectProductsSearchFragment(ProductsSearchFragment productsSearchFragment);
}
