/*
 * Loads the purchased items summary on ioDispatcher and reports its progress through ldItemsBought
 * as loading, then as success or error.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard

import com.lorlerex.model.Resource
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.vo.Branch
import kotlinx.coroutines.withContext

suspend fun DashboardViewModel.loadItemsBought(
    branchesSelected: List<Branch>?,
    reportDateOption: ReportDateOption?
) {
    if (branchesSelected == null || reportDateOption == null) {
        return
    }

    // Set before the fetch so observers see loading first; withContext resumes in the caller's
    // context, so both later writes happen there too.
    ldItemsBought.value = Resource.loading()
    try {
        val itemsBought = withContext(ioDispatcher) {
            itemsBoughtData(branchesSelected, reportDateOption)
        }
        ldItemsBought.value = Resource.success(itemsBought)
        proceedRunnable(ldItemsBought)
    } catch (e: Exception) {
        printThrowable(e)
        ldItemsBought.value = Resource.error(e)
    }
}
