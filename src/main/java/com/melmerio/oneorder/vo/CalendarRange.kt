/*
 * Represents a start and end Calendar compared by calendar date only, and parcelled through Java
 * serialization. The companion factories build ranges for the current month, the previous month or
 * the current year, each starting on day one of the period. The end is the first day of the next
 * period, or the last day of the period itself when forReports is true. The time of day stays
 * whatever Calendar.getInstance() returned.
 */
package com.melmerio.oneorder.vo

import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.utils.cloneCalendar
import java.util.Calendar

data class CalendarRange(
        val startCalendar: Calendar,
        val endCalendar: Calendar
) : Parcelable {

    // Ranges are equal when their start and end fall on the same dates
    override fun equals(other: Any?): Boolean {
        if (other !is CalendarRange) return false
        // Hour, minute and time zone take no part, so two ranges built at different moments of the
        // same days are equal.
        return startCalendar[Calendar.DAY_OF_MONTH] == other.startCalendar[Calendar.DAY_OF_MONTH] &&
                startCalendar[Calendar.MONTH] == other.startCalendar[Calendar.MONTH] &&
                startCalendar[Calendar.YEAR] == other.startCalendar[Calendar.YEAR] &&
                endCalendar[Calendar.DAY_OF_MONTH] == other.endCalendar[Calendar.DAY_OF_MONTH] &&
                endCalendar[Calendar.MONTH] == other.endCalendar[Calendar.MONTH] &&
                endCalendar[Calendar.YEAR] == other.endCalendar[Calendar.YEAR]
    }

    override fun hashCode(): Int {
        // Hashes the same day, month and year fields that equals compares, so equal ranges always
        // hash alike.
        var result = listOf(startCalendar[Calendar.DAY_OF_MONTH], startCalendar[Calendar.MONTH], startCalendar[Calendar.YEAR]).hashCode()
        result = 31 * result + listOf(endCalendar[Calendar.DAY_OF_MONTH], endCalendar[Calendar.MONTH], endCalendar[Calendar.YEAR]).hashCode()
        return result
    }

    companion object {
        fun currentMonthCalendarRange(forReports: Boolean): CalendarRange {
            val currentCalendar = Calendar.getInstance()
            return monthCalendarRange(
                    currentCalendar[Calendar.MONTH],
                    currentCalendar[Calendar.YEAR],
                    forReports
            )
        }

        fun prevMonthCalendarRange(forReports: Boolean): CalendarRange {
            val currentCalendar = Calendar.getInstance()
            // Subtracting a month also rolls the year back, so in January this yields December of
            // the previous year.
            currentCalendar.add(Calendar.MONTH, -1)
            return monthCalendarRange(
                    currentCalendar[Calendar.MONTH],
                    currentCalendar[Calendar.YEAR],
                    forReports
            )
        }

        fun yearCalendarRange(forReports: Boolean): CalendarRange {
            val startCalendar = Calendar.getInstance()
            // Calendar months are zero-based, so 0 with day 1 is January 1 of the current year.
            startCalendar[Calendar.MONTH] = 0
            startCalendar[Calendar.DAY_OF_MONTH] = 1
            // With forReports the end is December 31 of the same year, otherwise January 1 of the
            // next year.
            val endCalendar = startCalendar.cloneCalendar().apply {
                this.add(Calendar.YEAR, 1)
                if (forReports) {
                    this.add(Calendar.DAY_OF_MONTH, -1)
                }
            }
            return CalendarRange(startCalendar, endCalendar)
        }

        private fun monthCalendarRange(month: Int, year: Int, forReports: Boolean): CalendarRange {
            val startCalendar = Calendar.getInstance().apply {
                this[Calendar.MONTH] = month
                this[Calendar.YEAR] = year
                // Forcing day 1 makes the start the first of the month regardless of today's day.
                this[Calendar.DAY_OF_MONTH] = 1
            }
            // For month 1 (February) in a leap year, the end is March 1, or February 29 when
            // forReports is true.
            val endCalendar = startCalendar.cloneCalendar().apply {
                this.add(Calendar.MONTH, 1)
                if (forReports) {
                    this.add(Calendar.DAY_OF_MONTH, -1)
                }
            }
            return CalendarRange(startCalendar, endCalendar)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CalendarRange> {
            // Reads start before end, matching the order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel) = CalendarRange(
                    parcel.readSerializable() as Calendar,
                    parcel.readSerializable() as Calendar
            )

            override fun newArray(size: Int) = arrayOfNulls<CalendarRange?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Start is written first; CREATOR relies on this order.
        parcel.writeSerializable(startCalendar)
        parcel.writeSerializable(endCalendar)
    }
}
