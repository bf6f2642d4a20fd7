/*
 * Passes the chosen branches and date option straight to reportsGateway and returns its category
 * purchasing list unchanged; loadCategoriesPercentage calls it on ioDispatcher.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard

import com.melmerio.oneorder.ui.reports.rvpmodels.CategoryPurchasing
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.vo.Branch

suspend fun DashboardViewModel.categoriesPercentageData(
    branchesSelected: List<Branch>,
    reportDateOption: ReportDateOption
): List<CategoryPurchasing> {
    return reportsGateway.fetchCategoriesPurchasing(
        branchesSelected,
        reportDateOption
    )
}
