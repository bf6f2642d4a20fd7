/*
 * Parcelable value holding a common and an official name.
 */
package com.melmerio.oneorder.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Name(val common: String, val official: String): Parcelable
