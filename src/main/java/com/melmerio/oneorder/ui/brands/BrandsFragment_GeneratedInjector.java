/*
 * Dagger injects a BrandsFragment's dependencies through this single method.
 */
package com.melmerio.oneorder.ui.brands;

public interface BrandsFragment_GeneratedInjector {
  void injectBrandsFragment(BrandsFragment brandsFragment);
}
