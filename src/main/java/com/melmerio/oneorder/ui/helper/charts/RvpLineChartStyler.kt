/*
 * Styles an MPAndroidChart LineChart and fills it from an RvpLineChartItem, showing a marker and a
 * ringed point when a value is tapped. The constructor sets up the chart, axes, selection listener
 * and marker once. updateEntries must run before any selection, because it fills displayedDate,
 * which bindMarkerData reads. Each entry's x is its index in yAxisData, and the same index picks
 * the marker label from displayedDate's keys in insertion order. lineChartDataSets holds the main
 * line first, then up to three one-point sets that draw the selected circle.
 */
package com.melmerio.oneorder.ui.helper.charts

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.lorlerex.utils.extensions.toArrayList
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.melmerio.oneorder.R
import com.melmerio.oneorder.databinding.LayoutLineChartMarkerBinding
import com.melmerio.oneorder.gateways.eventlogger.EventLogger
import com.melmerio.oneorder.ui.helper.PriceFormatter
import com.melmerio.oneorder.ui.reports.model.RvpLineChartItem
import com.melmerio.oneorder.ui.reports.rvpmodels.ReportDateOption
import com.melmerio.oneorder.utils.CurrencyUtils
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * mode is compared only with MODE_TOTAL_ORDERS, so any other value is shown as a currency amount.
 */
class RvpLineChartStyler(
  private val chart: LineChart,
  private val context: Context,
  private val mode: String,
  private val chartName: String
) {

  companion object {
    const val MODE_TOTAL_ORDERS = "MODE_TOTAL_ORDERS"
    const val MODE_TOTAL_PURCHASES = "MODE_TOTAL_PURCHASES"
    const val RESOLUTION_DAY = "day"
    const val RESOLUTION_WEEK = "week"
    const val RESOLUTION_MONTH = "month"
    const val RESOLUTION_YEAR = "year"
  }

  private val redColor = ContextCompat.getColor(chart.context, R.color.app_red)
  private val greyColor = ContextCompat.getColor(chart.context, R.color.rvp_grey_border)
  /**
   * Index 0 is the main line; addSelectedCircle appends three more sets and removeSelectedCircle
   * takes them off the end.
   */
  private var lineChartDataSets = arrayListOf<ILineDataSet>()

  private lateinit var markerViewBinding: LayoutLineChartMarkerBinding
  /**
   * Assigned only in updateEntries, so a selection before the first update throws
   * UninitializedPropertyAccessException when bindMarkerData reads it.
   */
  private lateinit var displayedDate: Map<Date, String>

  init {
    setDefaults()
    customizeXAxis()
    customizeYAxis()
    initListeners()
    initMarkerView()
  }

  private fun setDefaults() {
    chart.setDrawGridBackground(false)
    chart.description.isEnabled = false
    chart.setTouchEnabled(true)
    chart.isDragEnabled = false
    chart.legend.isEnabled = false
    chart.setPinchZoom(false)
    chart.setScaleEnabled(false)
  }

  private fun customizeXAxis() {
    val xAxis = chart.xAxis
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.setDrawGridLines(true)
    xAxis.axisLineColor = greyColor
    xAxis.setDrawLabels(true)
    xAxis.gridColor = greyColor
    xAxis.setGridDashedLine(DashPathEffect(floatArrayOf(4f, 4f), 0f))
  }

  private fun customizeYAxis() {
    chart.axisLeft.apply {
      setDrawLabels(false)
      setDrawGridLines(false)
      axisLineColor = greyColor
      gridColor = greyColor
    }

    chart.axisRight.apply {
      setDrawGridLines(true)
      axisLineColor = greyColor
      gridColor = greyColor
    }

    // The dash pattern is set on the right axis renderer's paint, because the axis line itself has
    // no dash setter here.
    chart.rendererRightYAxis.paintAxisLine.pathEffect = DashPathEffect(floatArrayOf(4f, 4f), 0f)
  }

  private fun initMarkerView(): MarkerView {
    val marker = MarkerView(chart.context, R.layout.layout_line_chart_marker).also {
      it.chartView = chart
    }
    chart.marker = marker
    // Inflated into the marker with attachToParent true; bindMarkerData writes the total and date
    // into these views.
    markerViewBinding = LayoutLineChartMarkerBinding.inflate(
      LayoutInflater.from(chart.context), marker, true
    )
    return marker
  }

  private fun initListeners() {
    chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
      override fun onValueSelected(e: Entry?, h: Highlight?) {
        EventLogger.getInstance().logEvent("Graph Interacted", mapOf("Graph Name" to chartName))
        // initMarkerView always installs a MarkerView, so this holds unless chart.marker is
        // replaced elsewhere.
        if (chart.marker is MarkerView) {
          bindMarkerData(e)
          addSelectedCircle(e)
        }
      }

      override fun onNothingSelected() {
        removeSelectedCircle()
      }
    })
  }

  private fun bindMarkerData(newEntry: Entry?) {
    markerViewBinding.layoutLcmTvTotalValue.text = if (mode == MODE_TOTAL_ORDERS) {
      context.getString(R.string.report_marker_orders, newEntry?.y?.toInt().toString())
    } else {
      context.getString(
        R.string.product_price, CurrencyUtils.loadCurrency(context),
        PriceFormatter.formatPriceInCentsToInt(((newEntry?.y?.toInt() ?: 0) * 100))
      )
    }

    // The entry's x index selects the key at that position in displayedDate's insertion order; a
    // null entry falls back to index 0.
    markerViewBinding.layoutLcmTvDate.text = displayedDate[displayedDate.keys.toList()[newEntry?.x?.toInt() ?: 0]]
  }

  /**
   * Three one-point sets are drawn in order: a grey ring of radius 8, a white disc of 6 and a
   * solid red dot of 4. Each later, smaller circle covers the middle of the one before it, leaving
   * a ringed marker.
   */
  private fun addSelectedCircle(newEntry: Entry?) {
    if (newEntry != null) {
      // Drops any earlier selection first, so repeated taps never stack more than three extra
      // sets.
      removeSelectedCircle()
      lineChartDataSets.add(createSet(listOf(newEntry).toArrayList(), true, 8f, greyColor))
      lineChartDataSets.add(createSet(listOf(newEntry).toArrayList(), true, 6f, Color.WHITE))
      lineChartDataSets.add(createSet(listOf(newEntry).toArrayList(), circleColor = redColor, showCirclesHoles = false, radius = 4f))
      chart.data = LineData(lineChartDataSets)
      chart.invalidate()
    }
  }

  private fun removeSelectedCircle() {
    // More than 3 sets means the main line plus the three selection sets; with only the main line,
    // nothing is removed.
    if(lineChartDataSets.size>3){
      repeat(3) {
        lineChartDataSets.removeLast()
      }
    }
  }

  fun updateEntries(rvpLineChartItem: RvpLineChartItem) {
    displayedDate = createDateRangeMap(rvpLineChartItem, rvpLineChartItem.reportDateOption)
    Timber.d("updateEntries: $displayedDate")
    chart.xAxis.valueFormatter = RvpDateValueFormatter(
      displayedDate.keys.toList(),
      rvpLineChartItem.reportDateOption.resolution ?: RESOLUTION_WEEK
    )
    // Labels go inside the bottom edge when both data and timestamps exist; otherwise the axis is
    // drawn on both sides.
    chart.xAxis.position = if (rvpLineChartItem.yAxisData.isNotEmpty() && rvpLineChartItem.timeStamp.isNotEmpty())
      XAxis.XAxisPosition.BOTTOM_INSIDE
    else
      XAxis.XAxisPosition.BOTH_SIDED

    val lineData = arrayListOf<Entry>()

    for (i in 0 until rvpLineChartItem.yAxisData.size) {
      if (mode == MODE_TOTAL_ORDERS) {
        lineData.add(Entry(i.toFloat(), rvpLineChartItem.yAxisData[i].toFloat()))
      } else {
        // Non-order values are divided by 100 before plotting, so 2550 is drawn as 25.5.
        lineData.add(Entry(i.toFloat(), (rvpLineChartItem.yAxisData[i].toFloat() / 100f)))
      }
    }

    // A fresh list drops the selection sets of the earlier data.
    lineChartDataSets = arrayListOf()
    lineChartDataSets.add(createSet(lineData, true, 3f, redColor))
    val data = LineData(lineChartDataSets)
    removeSelectedCircle()
    // Clears the highlight so the marker no longer refers to an entry from the replaced data.
    chart.highlightValue(null)
    chart.data = data
    chart.invalidate()
  }

  private fun createSet(
    values: ArrayList<Entry>,
    showCirclesHoles: Boolean = true,
    radius: Float,
    circleColor: Int
  ): LineDataSet {
    val set = LineDataSet(values, "")
    set.apply {
      this.setCircleColor(circleColor)
      this.setDrawCircleHole(showCirclesHoles)
      this.circleRadius = radius
      // The line colour stays red whatever circleColor is; the one-point selection sets draw only
      // a circle.
      color = redColor
      lineWidth = 1f
      setDrawValues(false)
      setDrawFilled(false)
      highlightLineWidth = 2f
      highLightColor = greyColor
      setDrawHorizontalHighlightIndicator(false)
      setDrawVerticalHighlightIndicator(true)
    }
    return set
  }

  /**
   * For each timestamp, the period starts at the later of the report start and the timestamp. It
   * ends one day before the next period, capped at the report end. The label is keyed by the
   * period's midpoint. Example for weeks: start at day 0 and report end at day 20 gives next day
   * 7, end day 6, and a key at day 3. linkedMapOf keeps the timestamp order that the x indices
   * depend on.
   */
  private fun createDateRangeMap(rvpLineChartItem: RvpLineChartItem, reportDateOption: ReportDateOption): Map<Date, String> {
    val result = linkedMapOf<Date, String>()
    val simpleDateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())

    rvpLineChartItem.timeStamp.forEach { instanceDate ->
      val startDate = max(reportDateOption.startDate?.time ?: 0L, instanceDate.time)
      // The period ends one day before the next period starts
      val endDate =
        min(reportDateOption.endDate?.time ?: 0L, getTheNextDate(startDate, reportDateOption.resolution ?: RESOLUTION_WEEK) - 86400000L)
      result[Date((startDate + endDate) / 2)] =
        context.getString(R.string.report_date, simpleDateFormat.format(Date(startDate)), simpleDateFormat.format(Date(endDate)))
    }

    return result
  }

  private fun getTheNextDate(currentTimeStamp: Long, groupedBy: String): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = currentTimeStamp

    // Uses the default time zone from Calendar.getInstance; a resolution string not listed here
    // returns the timestamp unchanged.
    when (groupedBy) {
      RESOLUTION_DAY -> {
        calendar.add(Calendar.DAY_OF_MONTH, 1)
      }
      RESOLUTION_WEEK -> {
        calendar.add(Calendar.WEEK_OF_MONTH, 1)
      }
      RESOLUTION_MONTH -> {
        calendar.add(Calendar.MONTH, 1)
      }
      RESOLUTION_YEAR -> {
        calendar.add(Calendar.YEAR, 1)
      }
    }
    return calendar.timeInMillis
  }
}
