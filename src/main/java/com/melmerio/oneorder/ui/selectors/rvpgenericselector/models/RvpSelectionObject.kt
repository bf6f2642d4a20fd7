/*
 * Holds one selectable entry with its display data, selection flag and mode, and makes it
 * Parcelable. writeToParcel and the Parcel constructor must handle fields in the same order. Each
 * nullable Int is written as a 0/1 presence flag, followed by the value when the flag is 1.
 */
package com.melmerio.oneorder.ui.selectors.rvpgenericselector.models

import android.os.Parcel
import android.os.Parcelable
import com.melmerio.oneorder.ui.selectors.genericselector.SelectionNameHolder

data class RvpSelectionObject(
    val id: String,
    val obj: SelectionNameHolder? = null,
    val objectUnselectedIcon : Int? = null,
    val objectSelectedIcon: Int? = null,
    val objectImageUrl : String? = null,
    val objectName : String? = null,
    val objectLastName : String? = null,
    val objectNameRes : Int? = null,
    val isSelected: Boolean = false,
    val mode:String = MODE_DEFAULT) : Parcelable {

    /**
     * Reads in writeToParcel's exact order. For example, objectSelectedIcon=7 is stored as 1,7 and
     * read back as 7, while null is stored as a single 0. id and mode use !!, so a null string
     * there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(RvpSelectionObject::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(obj, flags)
        if (objectUnselectedIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(objectUnselectedIcon)
        }
        if (objectSelectedIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(objectSelectedIcon)
        }
        parcel.writeString(objectImageUrl)
        parcel.writeString(objectName)
        parcel.writeString(objectLastName)
        if (objectNameRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(objectNameRes)
        }
        // The Boolean is stored as 1 or 0 and read back as "not 0".
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(mode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val MODE_APPLY_BUTTON = "MODE_APPLY_BUTTON"
        const val MODE_DEFAULT = "MODE_DEFAULT"
        @JvmField
        val CREATOR = object : Parcelable.Creator<RvpSelectionObject> {
            override fun createFromParcel(parcel: Parcel): RvpSelectionObject {
                return RvpSelectionObject(parcel)
            }

            override fun newArray(size: Int): Array<RvpSelectionObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
