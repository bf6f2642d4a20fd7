/*
 * Declares the single method through which a MobileNumberFragment receives injected dependencies.
 */
package com.melmerio.oneorder.ui.authentication.phoneverification.mobilenumber;

public interface MobileNumberFragment_GeneratedInjector {
  void injectMobileNumberFragment(MobileNumberFragment mobileNumberFragment);
}
