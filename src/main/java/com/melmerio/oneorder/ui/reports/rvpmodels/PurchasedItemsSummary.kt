/*
 * Holds counts of purchased items read from JSON by their serialized names, and passes them
 * between Android components as a Parcelable. Each nullable count goes into a Parcel as a presence
 * flag followed by the value. The Parcel constructor reads them back in that same order, so the
 * two must change together. The chart methods turn the repeated and new counts into
 * ChartValueEntry objects labelled from string resources.
 */
package com.melmerio.oneorder.ui.reports.rvpmodels

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melmerio.oneorder.R
import com.melmerio.oneorder.ui.helper.charts.ChartValueEntry

data class PurchasedItemsSummary(
        @SerializedName("number_of_unique_items")
        val numberOfUniqueItems: Int? = null,
        @SerializedName("number_of_repeated_items")
        val numberOfRepeatedItems: Int? = null,
        @SerializedName("new_items")
        val newItems: Int? = null
) : Parcelable {

    /**
     * Reads each field as a flag and then, only when the flag is nonzero, its value; a null
     * newItems arrives as 0, while 5 arrives as 1 then 5.
     */
    constructor(parcel: Parcel) : this (
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Name and value are getters, so they are recomputed from the captured context and counts on
     * every read, and a null count plots as 0F.
     */
    fun repeatedChartEntry(context: Context): ChartValueEntry = object: ChartValueEntry {
        override val entryName: String get() = context.getString(R.string.repeated)
        override val entryValue: Float get() = numberOfRepeatedItems?.toFloat() ?: 0F
    }

    fun newChartEntry(context: Context): ChartValueEntry = object: ChartValueEntry {
        override val entryName: String get() = context.getString(R.string.new_word)
        override val entryValue: Float get() = newItems?.toFloat() ?: 0F
    }

    override fun describeContents(): Int = 0

    /**
     * Writes 1 and the value for a present count, or a lone 0 for null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (numberOfUniqueItems != null) {
            out.writeInt(1)
            out.writeInt(numberOfUniqueItems)
        } else {
            out.writeInt(0)
        }
        if (numberOfRepeatedItems != null) {
            out.writeInt(1)
            out.writeInt(numberOfRepeatedItems)
        } else {
            out.writeInt(0)
        }
        if (newItems != null) {
            out.writeInt(1)
            out.writeInt(newItems)
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchasedItemsSummary> = object : Parcelable.Creator<PurchasedItemsSummary> {
            override fun createFromParcel(parcel: Parcel): PurchasedItemsSummary = PurchasedItemsSummary(parcel)
            override fun newArray(size: Int): Array<PurchasedItemsSummary?> = arrayOfNulls(size)
        }
    }
}
