/*
 * Declares the method through which the dependency graph fills an ExportStatementFragment's
 * injected members.
 */
package com.melmerio.oneorder.ui.exportstatement;

public interface ExportStatementFragment_GeneratedInjector {
  void injectExportStatementFragment(ExportStatementFragment exportStatementFragment);
}
