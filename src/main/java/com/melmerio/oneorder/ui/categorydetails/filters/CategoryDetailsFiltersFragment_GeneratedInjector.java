/*
 * Declares the single method that injects dependencies into a CategoryDetailsFiltersFragment.
 */
package com.melmerio.oneorder.ui.categorydetails.filters;

public interface CategoryDetailsFiltersFragment_GeneratedInjector {
  void injectCategoryDetailsFiltersFragment(CategoryDetailsFiltersFragment categoryDetailsFiltersFragment);
}
