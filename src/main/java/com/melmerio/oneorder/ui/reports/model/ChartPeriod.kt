/*
 * Names the periods a report chart can cover: the current or previous month, the current year, or
 * a custom range.
 */
package com.melmerio.oneorder.ui.reports.model

enum class ChartPeriod {
    CURRENT_MONTH, PREVIOUS_MONTH, CURRENT_YEAR, CUSTOM
}
