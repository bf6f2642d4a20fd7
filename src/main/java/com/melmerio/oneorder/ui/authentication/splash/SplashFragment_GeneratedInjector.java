/*
 * Declares the single method that injects dependencies into a SplashFragment instance.
 */
package com.melmerio.oneorder.ui.authentication.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
