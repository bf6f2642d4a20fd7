/*
 * Describes a reporting date range: an identifier, a display name or string resource, optional
 * start and end dates, and a resolution. It is a Parcelable whose Parcel constructor reads fields
 * in exactly the order writeToParcel writes them. Companion factories build preset ranges from the
 * current Calendar time. eventLog turns the option into a map of values for event logging.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.R
import com.melmerio.oneorder.utils.extensions.firstDayOfMonth
import java.util.Calendar
import java.util.Date

data class ReportDateOption(val uid: String? = null,
                            val name: String? = null,
                            val nameRes: Int? = null,
                            val startDate: Date? = null,
                            val endDate: Date? = null,
                            val resolution: String? = null) : Parcelable {

    /**
     * The order must match writeToParcel; nameRes uses a presence flag, and both dates travel as
     * serialized Date objects that may be null.
     */
    constructor(parcel: Parcel) : this (
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readString()
    )

    /**
     * The returned map always holds the two boolean flags; Start and End are added only when those
     * dates are non-null.
     */
    fun eventLog(innerPage: Boolean): Map<String, Any>? {
        return mutableMapOf<String, Any>(
                "Custom?" to (uid == UID_CUSTOM),
                "Inner Page?" to innerPage
        ).apply {
            startDate?.also { put("Start", startDate) }
            endDate?.also { put("End", endDate) }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uid)
        out.writeString(name)
        if (nameRes != null) {
            out.writeInt(1)
            out.writeInt(nameRes)
        } else {
            out.writeInt(0)
        }
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
        out.writeString(resolution)
    }

    companion object {

        const val UID_CURRENT_MONTH = "current_month"
        const val UID_CUSTOM = "custom"
        const val UID_LAST_7_DAYS = "last_7_days"
        const val UID_LAST_30_DAYS = "last_30_days"
        const val UID_PREVIOUS_MONTH = "previous_month"
        const val UID_YEAR_TO_DATE = "year_to_date"

        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportDateOption> {
            override fun createFromParcel(parcel: Parcel): ReportDateOption = ReportDateOption(parcel)
            override fun newArray(size: Int): Array<ReportDateOption?> = arrayOfNulls(size)
        }

        /**
         * Spans from the result of the firstDayOfMonth extension on the current calendar to now;
         * name and resolution stay null.
         */
        fun defaultInstance() = ReportDateOption(
                UID_CURRENT_MONTH,
                null,
                R.string.current_month,
                Calendar.getInstance().firstDayOfMonth().time,
                Calendar.getInstance().time
        )

        fun customInstance(startDate: Date?, endDate: Date?) = ReportDateOption(
                UID_CUSTOM,
                null,
                R.string.custom_period,
                startDate,
                endDate
        )

        /**
         * Starts on the first day of January of the current year, keeping the current time of day,
         * and ends now.
         */
        fun defaultYearToDateInstance() = ReportDateOption(
                UID_YEAR_TO_DATE,
                null,
                R.string.year_to_date,
                Calendar.getInstance().apply {
                    set(Calendar.MONTH, 0)
                    set(Calendar.DAY_OF_MONTH, 1)
                }.time,
                Calendar.getInstance().time
        )
    }
}
