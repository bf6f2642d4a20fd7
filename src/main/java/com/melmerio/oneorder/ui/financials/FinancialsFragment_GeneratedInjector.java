/*
 * Declares the method through which the dependency graph fills a FinancialsFragment's injected
 * members.
 */
package com.melmerio.oneorder.ui.financials;

public interface FinancialsFragment_GeneratedInjector {
  void injectFinancialsFragment(FinancialsFragment financialsFragment);
}
