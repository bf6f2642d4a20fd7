/*
 * Loads the category purchasing list on ioDispatcher and reports it through ldCategories as a
 * loading Resource, then as success or error.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard

import com.lorlerex.model.Resource
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.vo.Branch
import kotlinx.coroutines.withContext

suspend fun DashboardViewModel.loadCategoriesPercentage(
    branchesSelected: List<Branch>?,
    reportDateOption: ReportDateOption?
) {
    // If either input is missing, nothing is fetched and ldCategories keeps its previous state.
    if (branchesSelected == null || reportDateOption == null) {
        return
    }

    ldCategories.value = Resource.loading()
    try {
        val categoriesPercentage = withContext(ioDispatcher) {
            categoriesPercentageData(branchesSelected, reportDateOption)
        }
        ldCategories.value = Resource.success(categoriesPercentage)
        // Only reached after a successful fetch; if the fetch throws, this call is skipped.
        proceedRunnable(ldCategories)
    } catch (e: Exception) {
        printThrowable(e)
        ldCategories.value = Resource.error(e)
    }
}
