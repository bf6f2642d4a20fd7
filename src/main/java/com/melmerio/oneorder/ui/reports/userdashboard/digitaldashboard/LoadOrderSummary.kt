/*
 * Loads the orders summary on ioDispatcher and moves ldOrdersSummary from loading to success, or
 * to error if the fetch throws.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard

import com.lorlerex.model.Resource
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.vo.Branch
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun DashboardViewModel.loadOrderSummary(
    branchesSelected: List<Branch>?,
    reportDateOption: ReportDateOption?
) {
    // Logged before the null check, so calls that return early are traced too.
    Timber.d("fetchOrderSummary: $branchesSelected, $reportDateOption")
    if (branchesSelected == null || reportDateOption == null) {
        return
    }
    ldOrdersSummary.value = Resource.loading()
    try {
        val ordersSummary = withContext(ioDispatcher) {
            orderSummaryData(branchesSelected, reportDateOption)
        }
        ldOrdersSummary.value = Resource.success(ordersSummary)
        proceedRunnable(ldOrdersSummary)
    } catch (e: Exception) {
        // Any thrown Exception is printed and stored as the error state; proceedRunnable then does
        // not run.
        printThrowable(e)
        ldOrdersSummary.value = Resource.error(e)
    }
}
