/*
 * Declares the hook the component uses to inject dependencies into a ReportsFragment.
 */
package com.melmerio.oneorder.ui.reports.userdashboard;

public interface ReportsFragment_GeneratedInjector {
  void injectReportsFragment(ReportsFragment ReportsFragment);
}
