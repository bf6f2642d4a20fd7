/*
 * Calendar helpers that copy a date-time and map zero-based day indexes to Calendar weekday
 * constants.
 */
@file:JvmName("DateUtilsKt")

package com.melmerio.oneorder.utils

import java.util.Calendar

fun Calendar.cloneCalendar(): Calendar {
    // Copies fields down to milliseconds; zone and locale come from the defaults, not the source.
    return Calendar.getInstance().apply {
        set(Calendar.YEAR, this@cloneCalendar.get(Calendar.YEAR))
        set(Calendar.MONTH, this@cloneCalendar.get(Calendar.MONTH))
        set(Calendar.DAY_OF_MONTH, this@cloneCalendar.get(Calendar.DAY_OF_MONTH))
        set(Calendar.HOUR_OF_DAY, this@cloneCalendar.get(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, this@cloneCalendar.get(Calendar.MINUTE))
        set(Calendar.SECOND, this@cloneCalendar.get(Calendar.SECOND))
        set(Calendar.MILLISECOND, this@cloneCalendar.get(Calendar.MILLISECOND))
    }
}

fun convertToCalendarDays(days: List<Int>?): List<Int> {
    val calendarDays = (Calendar.SUNDAY..Calendar.SATURDAY)

    // Index 0 becomes SUNDAY, 6 SATURDAY, anything else -1; a null list gives all weekdays except
    // FRIDAY.
    return days?.map { d ->
        if (d >= 0 && d <= calendarDays.toList().lastIndex )
            calendarDays.toList()[d]
        else -1
    } ?: run {
        calendarDays.toList().filter {
            it != Calendar.FRIDAY
        }
    }
}
