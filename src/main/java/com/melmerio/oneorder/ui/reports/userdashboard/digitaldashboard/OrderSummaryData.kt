/*
 * Passes the chosen branches and date option straight to reportsGateway and returns its orders
 * summary unchanged; loadOrderSummary calls it on ioDispatcher.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard

import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.vo.Branch

suspend fun DashboardViewModel.orderSummaryData(
    branchesSelected: List<Branch>,
    reportDateOption: ReportDateOption
): OrdersSummary {
    return reportsGateway.fetchOrdersSummary(
        branchesSelected,
        reportDateOption
    )
}
