/*
 * Declares the method Hilt calls to inject dependencies into a StatementFragment.
 */
package com.melmerio.oneorder.ui.transactionshistory.statement;

public interface StatementFragment_GeneratedInjector {
  void injectStatementFragment(StatementFragment statementFragment);
}
