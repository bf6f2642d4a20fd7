/*
 * Turns x-axis positions into date labels. Each float position is truncated to an index into
 * items, and that date is shown as a short month name when grouped by month, otherwise as the day
 * of the month.
 */
package com.melmerio.oneorder.ui.helper.charts

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RvpDateValueFormatter(private val items: List<Date>, groupedBy: String) : ValueFormatter() {

    private val dateFormatter : SimpleDateFormat = SimpleDateFormat(
        if (groupedBy == "month")
            "MMM"
        else
            "dd",
        Locale.getDefault()
    )


    override fun getAxisLabel(value: Float, axis: AxisBase?): String {

        axis?.let {
            // The label count is capped at 6. With fewer than 7 dates there is one label per date,
            // so 4 dates give 4 labels.
            axis.setLabelCount(
                if (items.size < 7)
                    items.size
                else 6
            )
        }

        return value.toInt().let {
            // Positions outside the list, such as -1 or items.size, get an empty label.
            if (it < items.size && it >= 0)
                dateFormatter.format(items[it])
            else
                ""
        }
    }
}
