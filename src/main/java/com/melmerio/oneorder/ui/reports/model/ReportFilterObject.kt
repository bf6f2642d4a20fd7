/*
 * Parcelable holder of a report filter: start and end as longs, plus a branch list. writeToParcel
 * writes the start, the end, the branch count and then each branch; Creator reads them back in
 * exactly that order. Any change to one side must therefore be mirrored in the other.
 */
package com.melmerio.oneorder.ui.reports.model

import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.vo.Branch

class ReportFilterObject(
    val startDate: Long,
    val endDate: Long,
    val branches: List<Branch>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
        parcel.writeInt(branches.size)
        // Each branch is written with its own writeToParcel rather than as a typed list, so
        // reading depends on Branch.CREATOR consuming the same fields.
        branches.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportFilterObject> = Creator()
    }

    class Creator: Parcelable.Creator<ReportFilterObject> {
        override fun createFromParcel(parcel: Parcel): ReportFilterObject {
            val startDate = parcel.readLong()
            val endDate = parcel.readLong()
            val length = parcel.readInt()
            val branches = mutableListOf<Branch>()
            // A count of zero yields an empty list.
            repeat(length) {
                branches.add(Branch.CREATOR.createFromParcel(parcel))
            }
            return ReportFilterObject(startDate, endDate, branches)
        }

        override fun newArray(size: Int): Array<ReportFilterObject?> {
            return arrayOfNulls(size)
        }
    }
}
