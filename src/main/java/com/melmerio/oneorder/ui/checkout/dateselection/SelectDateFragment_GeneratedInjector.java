/*
 * Declares the method Hilt calls to inject dependencies into a SelectDateFragment.
 */
package com.melmerio.oneorder.ui.checkout.dateselection;

public interface SelectDateFragment_GeneratedInjector {
  void injectSelectDateFragment(SelectDateFragment selectDateFragment);
}
