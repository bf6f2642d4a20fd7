/*
 * Declares the single method through which a SignUpFragment receives injected dependencies.
 */
package com.melmerio.oneorder.ui.authentication.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
