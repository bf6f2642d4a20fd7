/*
 * Passes the chosen branches and date option straight to reportsGateway and returns its purchased
 * items summary unchanged; loadItemsBought calls it on ioDispatcher.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard

import com.melmerio.oneorder.ui.reports.rvpmodels.PurchasedItemsSummary
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.vo.Branch

suspend fun DashboardViewModel.itemsBoughtData(
    branchesSelected: List<Branch>,
    reportDateOption: ReportDateOption
):
        PurchasedItemsSummary {
    return reportsGateway.fetchPurchasedItemsSummary(
        branchesSelected,
        reportDateOption
    )
}
