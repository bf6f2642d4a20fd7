/*
 * Interface with one method for injecting dependencies into an AppCountrySelectorFragment.
 */
package com.melmerio.oneorder.ui.authentication.appcountryselector;

public interface AppCountrySelectorFragment_GeneratedInjector {
  void injectAppCountrySelectorFragment(AppCountrySelectorFragment appCountrySelectorFragment);
}
