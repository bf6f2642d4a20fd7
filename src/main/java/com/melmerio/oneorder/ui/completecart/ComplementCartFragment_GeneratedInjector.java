/*
 * Declares the method through which Dagger injects dependencies into ComplementCartFragment.
 */
package com.melmerio.oneorder.ui.completecart;

public interface ComplementCartFragment_GeneratedInjector {
  void injectComplementCartFragment(ComplementCartFragment complementCartFragment);
}
