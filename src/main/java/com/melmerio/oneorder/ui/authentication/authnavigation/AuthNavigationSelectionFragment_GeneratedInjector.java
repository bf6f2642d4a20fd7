/*
 * Interface with one method for injecting dependencies into an AuthNavigationSelectionFragment.
 */
package com.melmerio.oneorder.ui.authentication.authnavigation;

public interface AuthNavigationSelectionFragment_GeneratedInjector {
  void injectAuthNavigationSelectionFragment(
      AuthNavigationSelectionFragment authNavigationSelectionFragment);
}
