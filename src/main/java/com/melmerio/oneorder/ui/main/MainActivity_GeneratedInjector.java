/*
 * Declares a single void method that takes a MainActivity to inject.
 */
package com.melmerio.oneorder.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity unusedMainActivity);
}
