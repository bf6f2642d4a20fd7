/*
 * Declares one method that injects dependencies into a LoginFragment.
 */
package com.melmerio.oneorder.ui.authentication.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
