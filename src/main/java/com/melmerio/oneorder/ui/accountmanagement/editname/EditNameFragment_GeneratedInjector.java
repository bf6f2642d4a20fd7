/*
 * Interface with one method for injecting dependencies into an EditNameFragment.
 */
package com.melmerio.oneorder.ui.accountmanagement.editname;

public interface EditNameFragment_GeneratedInjector {
  void injectEditNameFragment(EditNameFragment editNameFragment);
}
