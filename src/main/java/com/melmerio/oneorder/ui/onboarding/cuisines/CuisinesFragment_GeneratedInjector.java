/*
 * Declares the single method through which a CuisinesFragment receives its injected dependencies.
 */
package com.melmerio.oneorder.ui.onboarding.cuisines;

public interface CuisinesFragment_GeneratedInjector {
  void injectCuisinesFragment(CuisinesFragment cuisinesFragment);
}
