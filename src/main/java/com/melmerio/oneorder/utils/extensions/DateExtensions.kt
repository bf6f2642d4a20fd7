/*
 * Calendar helpers that work in the device's default time zone and locale, as Calendar.getInstance
 * supplies them.
 */
package com.melmerio.oneorder.utils.extensions

import java.util.Calendar
import java.util.Date
import timber.log.Timber

fun Date.toCalendar() = Calendar.getInstance().apply { time = this@toCalendar }

fun Long.toCalendar() = Calendar.getInstance().apply { timeInMillis = this@toCalendar }

infix fun Date.sameYearAs(date: Date): Boolean {
    val cal0 = toCalendar()
    val cal1 = date.toCalendar()
    return (cal0.get(Calendar.YEAR) == cal1.get(Calendar.YEAR)).apply {
        Timber.d("sameYearAs: $this $this@sameYearAs $date")
    }
}

/**
 * Changes the receiver itself and returns it, and keeps the time of day.
 */
fun Calendar.firstDayOfMonth(): Calendar = apply {
    set(Calendar.DAY_OF_MONTH, 1)
}

fun Calendar.isTomorrow() = Calendar.getInstance().run {
    // Adding to DAY_OF_YEAR rolls over into the next month or year, so on the last day of a year
    // this matches the first day of the next year.
    add(Calendar.DAY_OF_YEAR, 1)
    get(Calendar.YEAR) == this@isTomorrow.get(Calendar.YEAR)
            && get(Calendar.MONTH) == this@isTomorrow.get(Calendar.MONTH)
            && get(Calendar.DAY_OF_MONTH) == this@isTomorrow.get(Calendar.DAY_OF_MONTH)
}
