/*
 * Declares the single method through which an UploadIdCardFragment receives its injected
 * dependencies.
 */
package com.melmerio.oneorder.ui.onboarding.uploadidcard;

public interface UploadIdCardFragment_GeneratedInjector {
  void injectUploadIdCardFragment(UploadIdCardFragment uploadIdCardFragment);
}
