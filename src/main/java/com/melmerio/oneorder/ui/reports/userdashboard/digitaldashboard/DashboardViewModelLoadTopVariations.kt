/*
 * Fetches product top variations for the chosen branches and date option on ioDispatcher.
 * ldTopVariations moves from loading to success or error.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard

import com.lorlerex.model.Resource
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.vo.Branch
import kotlinx.coroutines.withContext

internal fun DashboardViewModel.loadTopVariations(selectedBranches: List<Branch>?,
                                                   reportDateOption: ReportDateOption?) {
    launchDataLoad {
        // Returns before any state change if either argument is null, so no loading state is
        // shown.
        if (selectedBranches == null || reportDateOption == null) {
            return@launchDataLoad
        }

        ldTopVariations.value = Resource.loading()

        try {
            val resultTopVariations = withContext(ioDispatcher) {
                reportsGateway.fetchProductTopVariations(selectedBranches, reportDateOption)
            }
            ldTopVariations.value = Resource.success(resultTopVariations)
            // Reached only when the fetch succeeds. A thrown exception skips this call and sets
            // the error state instead.
            proceedRunnable(ldTopVariations)
        } catch (e: Exception) {
            printThrowable(e)
            ldTopVariations.value = Resource.error(e)
        }
    }
}
