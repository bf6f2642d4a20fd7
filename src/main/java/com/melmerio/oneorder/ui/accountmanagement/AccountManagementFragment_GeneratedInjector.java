/*
 * Declares the one method Dagger calls to inject an AccountManagementFragment.
 */
package com.melmerio.oneorder.ui.accountmanagement;

public interface AccountManagementFragment_GeneratedInjector {
  void injectAccountManagementFragment(AccountManagementFragment accountManagementFragment);
}
