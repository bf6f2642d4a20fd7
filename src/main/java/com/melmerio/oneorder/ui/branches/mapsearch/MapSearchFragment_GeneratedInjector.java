/*
 * Dagger injects a MapSearchFragment's dependencies through this single method.
 */
package com.melmerio.oneorder.ui.branches.mapsearch;

public interface MapSearchFragment_GeneratedInjector {
  void injectMapSearchFragment(MapSearchFragment mapSearchFragment);
}
