/*
 * Declares one method taking a ReportPeriodSelectorFragment for dependency injection.
 */
package com.melmerio.oneorder.ui.selectors.reportperiods;

public interface ReportPeriodSelectorFragment_GeneratedInjector {
  void injectReportPeriodSelectorFragment(ReportPeriodSelectorFragment reportPeriodSelectorFragment);
}
