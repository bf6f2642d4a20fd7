/*
 * Styles an MPAndroidChart PieChart and feeds it data. The constructor applies a fixed style once.
 * Each updateEntries call then replaces the chart data with a new set: entries become PieEntry
 * slices, grouped in a PieDataSet colored from chartColors and wrapped in PieData with
 * PiePercentFormatter. Because percent values are on, slices show shares of the total, not the raw
 * values.
 */
package com.melmerio.oneorder.ui.helper.charts

import android.graphics.Color
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.MPPointF

class PieChartStyler(
    private val chart: PieChart,
    private val chartColors: List<Int> = ChartConstants.PIE_CHART_COLORS,
    private val isLegendEnabled: Boolean = false
) {
    /**
     * The style is applied during construction, so the chart is ready before the first
     * updateEntries call.
     */
    init {
        initPieChartStyle()
    }

    private fun initPieChartStyle() {
        chart.setDrawCenterText(false)

        //display percentage instead of value
        chart.setUsePercentValues(true)
        chart.description.isEnabled = false

        // disable rotation of the chart by touch
        chart.isRotationEnabled = false

        // enable selection of the value
        chart.isHighlightPerTapEnabled = true
        chart.setDrawHoleEnabled(false)

        // This is the View method, so it shifts the whole chart view 400 pixels down; it does not
        // change the chart's internal margins.
        chart.offsetTopAndBottom(400)
        chart.setDrawEntryLabels(false)

        // customize legends
        chart.legend.isEnabled = isLegendEnabled
        chart.legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            formLineWidth = 200f
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            xEntrySpace = 7f
            yEntrySpace = 2f
            isWordWrapEnabled = true
        }

        // entry label styling
        chart.setEntryLabelColor(Color.WHITE)
        chart.setEntryLabelTextSize(12f)
    }

    /**
     * Two entries worth 30 and 10 become slices valued 75 and 25 percent, because percent values
     * are enabled.
     */
    fun updateEntries(entries: List<ChartValueEntry>) {
        val pieEntryList: List<PieEntry> = entries.map {
            PieEntry(it.entryValue, it.entryName)
        }

        val dataSet = PieDataSet(pieEntryList, "").apply {
            setDrawIcons(false)
            sliceSpace = 3f
            iconsOffset = MPPointF(0f, 40f)
            selectionShift = 4f
            sliceSpace = 0f
            colors = chartColors
        }

        val data = PieData(dataSet).apply {
            // in percent
            setValueFormatter(PiePercentFormatter())
            setValueTextSize(11f)
            // The value text is transparent, and entry labels are turned off, so slices carry no
            // visible text even though values are still formatted.
            setValueTextColor(Color.TRANSPARENT)
        }

        chart.apply {
            this.data = data
            // undo all highlights
            highlightValues(null)
        }
    }
}
