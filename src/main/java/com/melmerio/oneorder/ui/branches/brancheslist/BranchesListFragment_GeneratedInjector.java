/*
 * Declares one entry point for injecting dependencies into a BranchesListFragment.
 */
package com.melmerio.oneorder.ui.branches.brancheslist;

public interface BranchesListFragment_GeneratedInjector {
  void injectBranchesListFragment(BranchesListFragment branchesListFragment);
}
