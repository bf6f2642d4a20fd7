/*
 * Line chart data made of parallel lists of y values and timestamps, plus the report period. Both
 * factories turn each report entry into one point in input order, so index i of both lists belongs
 * to the same entry.
 */
package com.melmerio.oneorder.ui.reports.model

import com.melmerio.oneorder.ui.reports.rvpmodels.OrdersTimeReport
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.ui.reports.rvpmodels.TimeReportItem
import java.util.Date

data class RvpLineChartItem(val yAxisData: List<Float>, val timeStamp: List<Date>, val reportDateOption: ReportDateOption) {
    companion object {
        fun newInstance(timeReports: List<TimeReportItem>, reportDateOption: ReportDateOption): RvpLineChartItem {
            // Totals stay in cents when converted to floats: 1250 cents becomes 1250.0f, not 12.5.
            return RvpLineChartItem(timeReports.map { it.totalCents.toFloat() }, timeReports.map { it.timestamp }, reportDateOption)
        }

        fun newOrdersInstance(timeReports: List<OrdersTimeReport>, reportDateOption: ReportDateOption): RvpLineChartItem {
            return RvpLineChartItem(timeReports.map { it.totalOrders.toFloat() }, timeReports.map { it.timestamp }, reportDateOption)
        }
    }
}
