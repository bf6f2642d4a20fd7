/*
 * Declares the single injection method through which a CategoryDetailsFragment receives its
 * dependencies.
 */
package com.melmerio.oneorder.ui.categorydetails;

public interface CategoryDetailsFragment_GeneratedInjector {
  void injectCategoryDetailsFragment(CategoryDetailsFragment categoryDetailsFragment);
}
