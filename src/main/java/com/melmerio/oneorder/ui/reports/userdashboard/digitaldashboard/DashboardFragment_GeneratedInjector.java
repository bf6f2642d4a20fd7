/*
 * Declares one method that injects dependencies into a given DashboardFragment.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
