/*
 * Declares the one method Dagger calls to inject a ChangePasswordFragment.
 */
package com.melmerio.oneorder.ui.accountmanagement.changepassword;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
