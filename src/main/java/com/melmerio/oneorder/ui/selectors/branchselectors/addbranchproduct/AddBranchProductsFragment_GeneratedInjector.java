/*
 * Declares one method through which a component injects dependencies into an
 * AddBranchProductsFragment.
 */
package com.melmerio.oneorder.ui.selectors.branchselectors.addbranchproduct;

public interface AddBranchProductsFragment_GeneratedInjector {
  void injectAddBranchProductsFragment(AddBranchProductsFragment addBranchProductsFragment);
}
