/*
 * Lets a Dagger component inject dependencies into a CategoryReportFragment instance.
 */
package com.melmerio.oneorder.ui.reports.categoryreport;

public interface CategoryReportFragment_GeneratedInjector {
  void injectCategoryReportFragment(CategoryReportFragment categoryReportFragment);
}
