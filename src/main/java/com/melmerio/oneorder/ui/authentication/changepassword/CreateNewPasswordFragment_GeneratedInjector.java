/*
 * Declares one method that injects dependencies into a CreateNewPasswordFragment.
 */
package com.melmerio.oneorder.ui.authentication.changepassword;

public interface CreateNewPasswordFragment_GeneratedInjector {
  void injectCreateNewPasswordFragment(CreateNewPasswordFragment createNewPasswordFragment);
}
