/*
 * Represents a business vertical with flags that say whether cuisines and stars are required,
 * gives its name to the selection and naming interfaces, and writes itself to a Parcel. Each
 * Boolean takes two ints: a presence flag, then 1 or 0 for the value.
 */
package com.melmerio.oneorder.vo.customer

import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder
import com.melmerio.oneorder.vo.NameProvider

data class BrandVertical(
    val id: String?,
    val uid: String?,
    val name: String?,
    val requireCuisines: Boolean?,
    val requireStars: Boolean?
) : SelectionNameHolder, NameProvider {
    override val selectionName: String get() {
        return name.orEmpty()
    }

    override val selectionId: String get() {
        return id.orEmpty()
    }

    /**
     * Returns the same value as selectionName, so a null name gives an empty string.
     */
    override fun provideName(): String {
        return name.orEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(uid)
        writeString(name)
        if (requireCuisines == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (requireCuisines) 1 else 0)
        }
        if (requireStars == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (requireStars) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        const val UID_HOME_BUSINESS = "home_business"

        @JvmField
        val CREATOR = object : Parcelable.Creator<BrandVertical> {
            // Arguments are evaluated left to right, so the reads follow the write order. When
            // requireCuisines is false the parcel holds 1 then 0, which is read back as false. A
            // leading 0 gives null, and no second int is read.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                BrandVertical(
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BrandVertical?> = arrayOfNulls(size)
        }
    }
}
