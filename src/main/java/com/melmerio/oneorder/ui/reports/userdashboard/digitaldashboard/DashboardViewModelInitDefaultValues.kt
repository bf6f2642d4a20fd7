/*
 * Sets the dashboard's default state inside launchDataLoad, then builds runnableList and calls
 * proceedRunnable.
 */
package com.melmerio.oneorder.ui.reports.userdashboard.digitaldashboard

import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption

internal fun DashboardViewModel.initDefaultValues() {
    launchDataLoad {
        ldDashboardType.value = DashboardFragment.DashboardType.ANALYTICS
        ldSelectedDateOption.value = ReportDateOption.defaultInstance()
        // A null result from getMyBranches becomes an empty ArrayList, so allBranches is never
        // null after this line.
        allBranches = currentBranchPresenter.getMyBranches() ?: ArrayList()
        ldSelectedBranches.value = emptyList()

        runnableList = initRunnableList()

        proceedRunnable()
    }
}
