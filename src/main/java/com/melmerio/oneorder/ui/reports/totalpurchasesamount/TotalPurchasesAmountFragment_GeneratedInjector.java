/*
 * Declares the hook the component uses to inject dependencies into a TotalPurchasesAmountFragment.
 */
package com.melmerio.oneorder.ui.reports.totalpurchasesamount;

public interface TotalPurchasesAmountFragment_GeneratedInjector {
  void injectTotalPurchasesAmountFragment(TotalPurchasesAmountFragment TotalPurchasesAmountFragment);
}
