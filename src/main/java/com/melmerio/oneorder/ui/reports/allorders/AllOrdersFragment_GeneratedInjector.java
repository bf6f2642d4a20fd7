/*
 * Lets a Dagger component inject dependencies into an AllOrdersFragment instance.
 */
package com.melmerio.oneorder.ui.reports.allorders;

public interface AllOrdersFragment_GeneratedInjector {
  void injectAllOrdersFragment(AllOrdersFragment allOrdersFragment);
}
