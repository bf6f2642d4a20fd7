/*
 * Fetches the top purchased items for the chosen branches and date option on ioDispatcher. It
 * publishes loading, then success or error, to ldTopPurchased.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard

import com.lorlerex.model.Resource
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.vo.Branch
import kotlinx.coroutines.withContext

internal fun DashboardViewModel.loadTopPurchasedItems(selectedBranches: List<Branch>?,
                                                       reportDateOption: ReportDateOption?) {
    launchDataLoad {
        // If either argument is null, the load is skipped and ldTopPurchased keeps its previous
        // value.
        if (selectedBranches == null || reportDateOption == null) {
            return@launchDataLoad
        }

        ldTopPurchased.value = Resource.loading()

        try {
            val resultTopPurchased = withContext(ioDispatcher) {
                reportsGateway.fetchTopPurchasedItems(selectedBranches, reportDateOption)
            }
            ldTopPurchased.value = Resource.success(resultTopPurchased)
            // Runs only after the result is stored. When the fetch throws, the exception is
            // printed and the error state is set instead.
            proceedRunnable(ldTopPurchased)
        } catch (e: Exception) {
            printThrowable(e)
            ldTopPurchased.value = Resource.error(e)
        }
    }
}
