/*
 * Declares one entry point for injecting dependencies into an EditBranchFragment.
 */
package com.melmerio.oneorder.ui.branches.editbranch;

public interface EditBranchFragment_GeneratedInjector {
  void injectEditBranchFragment(EditBranchFragment editBranchFragment);
}
