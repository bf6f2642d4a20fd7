/*
 * Holds a named storage category, maps its uid to an icon, and can be written to and read from a
 * Parcel. Both writing and reading handle name and then uid, so the two sides must keep that
 * order.
 */
package com.melmerio.oneorder.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.melmerio.oneorder.R

data class WarehousingType(
    val name: String? = null,
    val uid: String? = null
) : Parcelable {

    @DrawableRes
    fun getDrawableResource(): Int {
        // Compares uid with the three type constants. A null uid or any other value gets the dry
        // icon, so dry and unknown types look the same.
        return when (uid) {
            TYPE_DRY -> R.drawable.ic_dry_black
            TYPE_COOL -> R.drawable.ic_cool_black
            TYPE_FREEZE -> R.drawable.ic_freeze_black
            else -> R.drawable.ic_dry_black
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(uid)
    }

    override fun describeContents() = 0

    companion object {
        const val TYPE_DRY = "dry"
        const val TYPE_COOL = "cool"
        const val TYPE_FREEZE = "freeze"

        @JvmField
        val CREATOR = object : Parcelable.Creator<WarehousingType> {
            override fun createFromParcel(parcel: Parcel) = WarehousingType(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<WarehousingType?> = arrayOfNulls(size)
        }
    }
}
