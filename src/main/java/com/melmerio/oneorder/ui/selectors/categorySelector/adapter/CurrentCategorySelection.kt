/*
 * Wraps a Category with a mutable selection flag and a flag for showing the product count, so one
 * category row can be passed through a Parcel. writeToParcel writes the category first and then
 * the two flags as ints, and CREATOR reads them back in that same order.
 */
package com.melmerio.oneorder.ui.selectors.categorySelector.adapter

import android.os.Parcel
import android.os.Parcelable

import com.melmerio.oneorder.vo.Category

data class CurrentCategorySelection(val category: Category, var isSelected: Boolean, val showCount: Boolean) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        category.writeToParcel(parcel, flags)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (showCount) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentCategorySelection> = object : Parcelable.Creator<CurrentCategorySelection> {
            override fun createFromParcel(parcel: Parcel): CurrentCategorySelection {
                return CurrentCategorySelection(
                    Category.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0, parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CurrentCategorySelection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
