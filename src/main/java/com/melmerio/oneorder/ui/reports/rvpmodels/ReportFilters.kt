/*
 * Holds the branch and date selections applied to reports, plus a free-form mode string that
 * defaults to MODE_DEFAULT.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

import com.melmerio.oneorder.vo.Branch

data class ReportFilters(
        val selectedBranches: List<Branch>? = null,
        val reportDateOption: ReportDateOption? = null,
        val isAllBranchesSelected: Boolean = false,
        val mode: String = MODE_DEFAULT
) {

    companion object {
        const val MODE_DEFAULT = "default"
        const val MODE_GREY_BUTTONS = "grey_buttons"
    }
}
