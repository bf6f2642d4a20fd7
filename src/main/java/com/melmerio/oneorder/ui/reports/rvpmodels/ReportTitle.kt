/*
 * Holds a report header's text as plain strings or as string-resource pairs, along with its date
 * option, optional range and style. newInstance builds the subtitle through subtitleDefaultFormat
 * and leaves subtitleRes, dateRange and style at their defaults.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

import android.content.Context
import com.melmerio.oneorder.R
import com.melmerio.oneorder.utils.extensions.sameYearAs
import com.melmerio.oneorder.vo.CalendarRange
import java.text.SimpleDateFormat

data class ReportTitle(
        val title: String?,
        // constraints : first param is @StringRes of title, second is arguments
        // to be resolved
        val titleRes: Pair<Int, Any?>?,
        val orderDateOption: ReportDateOption,
        val subtitle: String? = null,
        // constraints: first param is @StringRes of title, second param is arguments
        // to be resolved
        val subtitleRes: Pair<Int, Any?>? = null,
        val dateRange: CalendarRange? = null,
        val style: ReportTitleStyle = ReportTitleStyle.DEFAULT
) {
    companion object {

        fun newInstance(context: Context,
                        title: String? = null,
                        titleRes: Pair<Int, Any?>? = null,
                        orderDateOption: ReportDateOption,
                        monthFormat: SimpleDateFormat,
                        yearFormat: SimpleDateFormat
        ): ReportTitle {
            val subtitle =
                    subtitleDefaultFormat(context, orderDateOption, monthFormat, yearFormat)
            return ReportTitle(title, titleRes, orderDateOption, subtitle)
        }

        fun subtitleDefaultFormat(
                context: Context,
                orderDateOption: ReportDateOption,
                monthFormat: SimpleDateFormat,
                yearFormat: SimpleDateFormat
        ): String {
            // The start date uses monthFormat only when both dates exist and fall in the same
            // year. Otherwise it uses yearFormat, so a range spanning two years shows the year on
            // both ends.
            val dateFormat =
                    if (orderDateOption.startDate == null
                            || orderDateOption.endDate == null
                            || !orderDateOption.startDate.sameYearAs(orderDateOption.endDate)) {
                        yearFormat
                    } else {
                        monthFormat
                    }

            // The end date always uses yearFormat. A missing start or end date reaches the string
            // resource as a null argument.
            return context.getString(R.string.report_subtitle_formatted,
                    orderDateOption.startDate?.let(dateFormat::format),
                    orderDateOption.endDate?.let(yearFormat::format))
        }
    }
}
