/*
 * Declares how a Dagger component injects dependencies into an OnBoardingFragment.
 */
package com.melmerio.oneorder.ui.onboarding;

public interface OnBoardingFragment_GeneratedInjector {
  void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}
