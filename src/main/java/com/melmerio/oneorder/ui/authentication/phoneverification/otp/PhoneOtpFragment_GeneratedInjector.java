/*
 * Declares the single method through which a PhoneOtpFragment receives injected dependencies.
 */
package com.melmerio.oneorder.ui.authentication.phoneverification.otp;

public interface PhoneOtpFragment_GeneratedInjector {
  void injectPhoneOtpFragment(PhoneOtpFragment phoneOtpFragment);
}
