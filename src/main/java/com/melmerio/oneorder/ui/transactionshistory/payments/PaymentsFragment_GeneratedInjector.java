/*
 * Declares one method, taking a PaymentsFragment, for a Dagger component to implement.
 */
package com.melmerio.oneorder.ui.transactionshistory.payments;

public interface PaymentsFragment_GeneratedInjector {
  void injectPaymentsFragment(PaymentsFragment paymentsFragment);
}
