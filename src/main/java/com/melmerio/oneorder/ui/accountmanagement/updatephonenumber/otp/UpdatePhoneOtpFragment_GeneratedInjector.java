/*
 * Interface with one method for injecting dependencies into an UpdatePhoneOtpFragment.
 */
package com.melmerio.oneorder.ui.accountmanagement.updatephonenumber.otp;

public interface UpdatePhoneOtpFragment_GeneratedInjector {
  void injectUpdatePhoneOtpFragment(UpdatePhoneOtpFragment updatePhoneOtpFragment);
}
