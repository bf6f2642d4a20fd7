/*
 * Parcelable holder whose only field, ara, carries an Arabic value.
 */
package com.melmerio.oneorder.vo

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Translations(
    val ara: Arabic
) : Parcelable
