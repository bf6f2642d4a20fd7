/*
 * Pairs the per-category report items with the calendar range they cover.
 */
package com.melmerio.oneorder.vo.reports

import com.melmerio.oneorder.vo.CalendarRange

data class CategoriesReport(
    val items: List<CategoryReportItem>,
    val calendarRange: CalendarRange,
)
