/*
 * Declares one method through which a component injects dependencies into a
 * CurrentBranchSelectorFragment.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch;

public interface CurrentBranchSelectorFragment_GeneratedInjector {
  void injectCurrentBranchSelectorFragment(CurrentBranchSelectorFragment currentBranchSelectorFragment);
}
