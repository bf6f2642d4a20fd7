/*
 * Pairs a list of time-stamped sales totals with a CalendarRange.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

import com.melmerio.oneorder.vo.CalendarRange

data class TimeSalesReport(val items: List<TimeReportItem>, val calendarRange: CalendarRange)
