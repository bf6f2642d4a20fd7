/*
 * Declares one method that injects dependencies into a ForgotPasswordFragment.
 */
package com.melmerio.oneorder.ui.authentication.forgotpassword;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
