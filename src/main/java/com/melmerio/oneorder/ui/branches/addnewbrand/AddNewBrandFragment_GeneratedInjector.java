/*
 * Declares one entry point for injecting dependencies into an AddNewBrandFragment.
 */
package com.melmerio.oneorder.ui.branches.addnewbrand;

public interface AddNewBrandFragment_GeneratedInjector {
  void injectAddNewBrandFragment(AddNewBrandFragment addNewBrandFragment);
}
