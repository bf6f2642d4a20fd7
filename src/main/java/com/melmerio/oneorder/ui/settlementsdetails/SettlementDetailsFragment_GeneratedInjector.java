/*
 * Declares one method, taking a SettlementDetailsFragment, for a Dagger component to implement and
 * inject into.
 */
package com.melmerio.oneorder.ui.settlementsdetails;

public interface SettlementDetailsFragment_GeneratedInjector {
  void injectSettlementDetailsFragment(SettlementDetailsFragment settlementDetailsFragment);
}
