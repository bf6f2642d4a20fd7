/*
 * Holds the month picker's state: month (0–11) and year as LiveData that the fragment observes and
 * updates, plus the tag from the arguments. extractArgument seeds both values from a time in
 * millis, and generateSelectedCalendar turns them back into a Calendar.
 */
package com.melmerio.oneorder.ui.selectors.monthpicker

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.melmerio.oneorder.ui.base.OOBaseViewModel
import com.melmerio.oneorder.utils.DateUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MonthPickerViewModel(application: Application) : OOBaseViewModel(application) {
    companion object {
        const val STARTING_YEAR = 2020
        const val YEARS_MARGIN = 20
    }

    var tag: String? = null

    val ldSelectedMonth = MutableLiveData<Int>()
    val ldSelectedYear = MutableLiveData<Int>()

    fun extractArgument(arguments: Bundle?) {
        arguments ?: return
        tag = arguments.getString(MonthPickerFragment.KEY_TAG)
        // The current time is used only when the key is missing. For example, a time in March
        // gives month 2, because Calendar months start at 0.
        val timeInMilli = arguments.getLong(MonthPickerFragment.KEY_TIME, System.currentTimeMillis())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMilli
        ldSelectedMonth.value = calendar.get(Calendar.MONTH)
        ldSelectedYear.value = calendar.get(Calendar.YEAR)
    }

    fun generateMonthsList(): List<String> {
        val format = SimpleDateFormat("MMMM", Locale.getDefault())
        // Each Calendar from DateUtils is formatted as its full month name in the device locale.
        return DateUtils.generateMonthsList().map { format.format(it.time) }
    }

    fun yearsMaxValue(): Int {
        // For example, in 2025 this returns 2045.
        return Calendar.getInstance().get(Calendar.YEAR) + YEARS_MARGIN
    }

    fun updateMonth(newVal: Int) {
        ldSelectedMonth.value = newVal
    }

    fun updateYear(newVal: Int) {
        ldSelectedYear.value = newVal
    }

    fun generateSelectedCalendar(): Calendar {
        // The first of the chosen month at midnight, where the month's orders start.
        val calendar = Calendar.getInstance()
        // When either value was never set, the year falls back to STARTING_YEAR and the month to
        // January.
        calendar.set(ldSelectedYear.value ?: STARTING_YEAR, ldSelectedMonth.value ?: 0, 1, 0, 0, 0)
        // The six-field set() keeps the milliseconds from getInstance, so they are cleared here.
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }
}
