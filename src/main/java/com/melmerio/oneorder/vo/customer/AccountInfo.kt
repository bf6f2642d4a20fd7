/*
 * Describes an account with its branches, cuisines, rating, vertical and customer, gives its name
 * and id to a selection list, and flattens itself into a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order. Each nullable field that is not a
 * string is preceded by a 0 or 1 flag that says whether it is present.
 */
package com.melmerio.oneorder.vo.customer

import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder
import com.melmerio.oneorder.vo.Branch

data class AccountInfo(
    val id: String?,
    val name: String?,
    val branches: List<Branch>?,
    val cuisines: List<Cuisine>?,
    val stars: Int?,
    val vertical: BrandVertical?,
    val customer: CustomerInfo? = null
) : SelectionNameHolder, Parcelable {
    /**
     * A null name or id is shown in selection as an empty string, so null and "" look the same
     * there.
     */
    override val selectionName: String get() {
        return name.orEmpty()
    }

    override val selectionId: String get() {
        return id.orEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        // A list is written as a flag, then its size, then each element. An empty list writes 1
        // and 0 and is read back as empty, not null. Two branches write 1, 2 and then two Branch
        // records.
        if (branches == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(branches.size)
            branches.forEach { it.writeToParcel(this, flags) }
        }
        if (cuisines == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(cuisines.size)
            cuisines.forEach { it.writeToParcel(this, flags) }
        }
        if (stars == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(stars)
        }
        if (vertical == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested object writes its own fields inline with no length marker, so reading
            // depends on BrandVertical reading back exactly what it wrote.
            vertical.writeToParcel(this, flags)
        }
        if (customer == null) {
            writeInt(0)
        } else {
            writeInt(1)
            customer.writeToParcel(this, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountInfo> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                val id = readString()
                val name = readString()
                val branches = if (readInt() == 0) {
                    null
                } else {
                    // List(n) runs the lambda n times in index order, and each run reads one
                    // element from the current position in the parcel.
                    List(readInt()) { Branch.CREATOR.createFromParcel(this) }
                }
                val cuisines = if (readInt() == 0) {
                    null
                } else {
                    List(readInt()) { Cuisine.CREATOR.createFromParcel(this) }
                }
                val stars = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                }
                val vertical = if (readInt() == 0) {
                    null
                } else {
                    BrandVertical.CREATOR.createFromParcel(this)
                }
                val customer = if (readInt() == 0) {
                    null
                } else {
                    CustomerInfo.CREATOR.createFromParcel(this)
                }
                AccountInfo(id, name, branches, cuisines, stars, vertical, customer)
            }

            override fun newArray(size: Int): Array<AccountInfo?> = arrayOfNulls(size)
        }
    }
}
