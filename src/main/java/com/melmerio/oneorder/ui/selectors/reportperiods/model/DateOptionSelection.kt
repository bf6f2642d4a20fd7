/*
 * Pairs one report date option with its selected flag for list rows.
 */
package com.melmerio.oneorder.ui.selectors.reportperiods.model

import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption

data class DateOptionSelection(
    val reportDateOption: ReportDateOption,
    val isSelected:Boolean
)
