/*
 * Declares the single method through which a CategorySelectorFragment receives its injected
 * dependencies.
 */
package com.melmerio.oneorder.ui.selectors.categorySelector;

public interface CategorySelectorFragment_GeneratedInjector {
  void injectCategorySelectorFragment(CategorySelectorFragment categorySelectorFragment);
}
