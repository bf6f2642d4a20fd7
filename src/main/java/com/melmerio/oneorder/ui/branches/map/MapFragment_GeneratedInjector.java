/*
 * Dagger injects a MapFragment's dependencies through this single method.
 */
package com.melmerio.oneorder.ui.branches.map;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
