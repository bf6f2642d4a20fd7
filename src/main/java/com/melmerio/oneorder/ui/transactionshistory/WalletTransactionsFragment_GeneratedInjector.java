/*
 * Declares one method, taking a WalletTransactionsFragment, for a Dagger component to implement.
 */
package com.melmerio.oneorder.ui.transactionshistory;

public interface WalletTransactionsFragment_GeneratedInjector {
  void injectWalletTransactionsFragment(WalletTransactionsFragment walletTransactionsFragment);
}
