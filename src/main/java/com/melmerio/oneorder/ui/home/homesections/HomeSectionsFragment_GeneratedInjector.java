/*
 * Declares the one method that injects dependencies into a HomeSectionsFragment.
 */
package com.melmerio.oneorder.ui.home.homesections;

public interface HomeSectionsFragment_GeneratedInjector {
  void injectHomeSectionsFragment(HomeSectionsFragment homeSectionsFragment);
}
