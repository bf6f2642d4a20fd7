/*
 * Declares one method that injects dependencies into a given PostPaidDashboardFragment instance.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.postpaiddashboard;

public interface PostPaidDashboardFragment_GeneratedInjector {
  void injectPostPaidDashboardFragment(PostPaidDashboardFragment postPaidDashboardFragment);
}
