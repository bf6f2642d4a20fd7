package com.melmerio.oneorder.utils

import java.text.SimpleDateFormat
import java.util.Calendar

object DateUtils {
    /**
     * Used to handle the date pattern conversion
     * @param sourceDateFormat [SimpleDateFormat] the source format of date
     * @param targetDateFormat [SimpleDateFormat] the destination format of date
     * @return Converted date in [String]
     */
    @JvmStatic
    fun convertDateFormat(
        sourceDateFormat: SimpleDateFormat,
        targetDateFormat: SimpleDateFormat,
        strDate: String
    ): String {
        // Any parse failure, including a null date, yields an empty string instead of throwing.
        return try {
            val date = sourceDateFormat.parse(strDate)
            targetDateFormat.format(date!!)
        }
        catch (e: Throwable) {
            ""
        }
    }

    fun createCalendar(year: Int, month: Int, dayOfMonth: Int): Calendar {
        // Keeps the current time of day; month is 0-based, so 0 is January.
        return Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
    }

    /**
     * One Calendar per month of the current year, in January-to-December order, each keeping the
     * current time.
     */
    fun generateMonthsList(): List<Calendar> {
        val monthCount = 12
        val months = mutableListOf<Calendar>()
        for (i in 0 until monthCount) {
            val calendar = Calendar.getInstance()
            // Day 1 exists in every month, so being on the 31st never rolls February into March.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.MONTH, i)
            months.add(calendar)
        }
        return months
    }
}
