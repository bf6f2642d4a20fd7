/*
 * Pairs the per-product report rows with the calendar range they cover.
 */
package com.melmerio.oneorder.vo.reports

import com.melmerio.oneorder.vo.CalendarRange

data class ProductsReport(
    val items: List<ProductReportItem>,
    val calendarRange: CalendarRange,
)
