package com.melmerio.oneorder.ui.home.profile;

/**
 * Lets the component inject the fields of a ProfileFragment. The argument is the target and
 * nothing else.
 */
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment unusedProfileFragment);
}
