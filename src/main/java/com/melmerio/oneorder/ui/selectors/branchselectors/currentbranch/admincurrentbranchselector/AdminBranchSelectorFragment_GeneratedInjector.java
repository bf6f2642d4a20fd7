/*
 * Declares one method through which a component injects dependencies into an
 * AdminBranchSelectorFragment.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.currentbranch.admincurrentbranchselector;

public interface AdminBranchSelectorFragment_GeneratedInjector {
  void injectAdminBranchSelectorFragment(AdminBranchSelectorFragment adminBranchSelectorFragment);
}
