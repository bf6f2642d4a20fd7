/*
 * Holds the chosen branches and month and year for order filtering; newInstance builds it from
 * nullable inputs.
 */
package com.melmerio.oneorder.ui.myorders.models

import com.melmerio.oneorder.vo.Branch
import java.util.Calendar

data class OrderFilters(
        val selectedBranches: List<Branch>,
        val selectedMonth: Int,
        val selectedYear: Int) {

    companion object {
        fun newInstance(
            selectedCalendar: Calendar?,
            selectedBranches: List<Branch>?
        ): OrderFilters {
            return OrderFilters(
                    selectedBranches = selectedBranches ?: emptyList(),
                    selectedMonth = selectedCalendar?.get(Calendar.MONTH) ?: 0,
                    selectedYear = selectedCalendar?.get(Calendar.YEAR) ?: 0
            )
        }
    }
}
