/*
 * Declares the hook the component uses to inject dependencies into a TotalCompletedOrdersFragment.
 */
package com.melmerio.oneorder.ui.reports.totalcompletedorders;

public interface TotalCompletedOrdersFragment_GeneratedInjector {
  void injectTotalCompletedOrdersFragment(TotalCompletedOrdersFragment TotalCompletedOrdersFragment);
}
