/*
 * Declares the single method that injects dependencies into a CatalogFragment.
 */
package com.melmerio.oneorder.ui.home.catalog;

public interface CatalogFragment_GeneratedInjector {
  void injectCatalogFragment(CatalogFragment catalogFragment);
}
