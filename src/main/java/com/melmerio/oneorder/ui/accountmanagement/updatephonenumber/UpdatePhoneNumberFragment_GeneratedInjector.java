/*
 * Interface with one method for injecting dependencies into an UpdatePhoneNumberFragment.
 */
package com.melmerio.oneorder.ui.accountmanagement.updatephonenumber;

public interface UpdatePhoneNumberFragment_GeneratedInjector {
  void injectUpdatePhoneNumberFragment(UpdatePhoneNumberFragment updatePhoneNumberFragment);
}
