/*
 * Wraps a SortTypeEnum so that it can be shown in a generic selector and passed through a Parcel.
 * Only the enum constant's name is written, and it is read back with valueOf.
 */
package com.melmerio.oneorder.ui.categorydetails.filters.models

import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder

class SortType(val sortTypeEnum: SortTypeEnum) : SelectionNameHolder, Parcelable {

    override val selectionId: SortTypeEnum
        get() = sortTypeEnum
    override val selectionName: String
        get() = sortTypeEnum.name

    fun value() = sortTypeEnum.value()

    companion object {
        // Builds one wrapper per enum constant, in declaration order.
        fun getAllSortTypes(): List<SortType> = SortTypeEnum.values().map { sortTypeEnum -> SortType(sortTypeEnum) }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SortType> {
            // Reads the name that writeToParcel stored. It throws if the string is null or is not
            // a constant name.
            override fun createFromParcel(parcel: Parcel) = SortType(SortTypeEnum.valueOf(parcel.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<SortType?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sortTypeEnum.name)
    }
}
