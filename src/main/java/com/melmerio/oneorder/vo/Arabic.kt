/*
 * Parcelable holder of two non-null strings, common and official, whose parcel code Parcelize
 * generates.
 */
package com.melmerio.oneorder.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Arabic(

    val common: String,

    val official: String,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
