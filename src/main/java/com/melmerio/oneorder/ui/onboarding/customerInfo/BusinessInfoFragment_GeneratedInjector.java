/*
 * Declares the single method through which a BusinessInfoFragment receives its injected
 * dependencies.
 */
package com.melmerio.oneorder.ui.onboarding.customerInfo;

public interface BusinessInfoFragment_GeneratedInjector {
  void injectBusinessInfoFragment(BusinessInfoFragment businessInfoFragment);
}
